/*
 * Builds the user's profile tab. When the tab becomes visible it asks MineFragmentP for personal
 * info and fills in the avatar, name, grade, phone and per-status order badges. Taps either open
 * other screens or ask the presenter for data, and the replies come back through returnData, keyed
 * by an integer code that decides which response type arrives. Share content is requested once in
 * init and kept in fields that the share board's click callback reads when the user picks a
 * platform. CustomShareListener reports each share outcome as a toast through a weak reference to
 * the host activity.
 */
package com.rm.orchard.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.rm.orchard.R;
import com.rm.orchard.activity.MainActivity;
import com.rm.orchard.activity.mine.CollectionActivity;
import com.rm.orchard.activity.mine.CouponsActivity;
import com.rm.orchard.activity.mine.MyAccountActivity;
import com.rm.orchard.activity.mine.MyGradesActivity;
import com.rm.orchard.activity.mine.OrderActivity;
import com.rm.orchard.activity.mine.PersonalDataActivity;
import com.rm.orchard.activity.mine.RefundAfterActivity;
import com.rm.orchard.activity.mine.SettingActivity;
import com.rm.orchard.activity.mine.TeamActivity;
import com.rm.orchard.base.BaseFragment;
import com.rm.orchard.dialog.DialDialog;
import com.rm.orchard.dialog.QrCodeDialog;
import com.rm.orchard.model.mine.CallUsRP;
import com.rm.orchard.model.mine.PersonalInfoRP;
import com.rm.orchard.model.mine.QQNumRP;
import com.rm.orchard.model.mine.QrCodeRP;
import com.rm.orchard.model.mine.ShareInfoRP;
import com.rm.orchard.presenter.fragment.MineFragmentP;
import com.rm.orchard.utils.PreferenceUtils;
import com.rm.orchard.utils.QQUtils;
import com.rm.orchard.widget.ScrollChangeScrollView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class MineFragment extends BaseFragment<MineFragmentP> {

    @BindView(R.id.iv_kefu)
    ImageView ivKefu;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.iv_background)
    ImageView ivBackground;
    @BindView(R.id.iv_mime_pic)
    RoundedImageView ivMimePic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_tell)
    TextView tvTell;
    @BindView(R.id.ll_person_info)
    RelativeLayout llPersonInfo;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.tv_all_order)
    TextView tvAllOrder;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.ll_to_pay)
    LinearLayout llToPay;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.ll_to_send_goods)
    LinearLayout llToSendGoods;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.ll_for_goods)
    LinearLayout llForGoods;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.ll_to_evaluate)
    LinearLayout llToEvaluate;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.ll_refund_after)
    LinearLayout llRefundAfter;
    @BindView(R.id.ll_collection)
    LinearLayout llCollection;
    @BindView(R.id.ll_coupons)
    LinearLayout llCoupons;
    @BindView(R.id.ll_team)
    LinearLayout llTeam;
    @BindView(R.id.ll_account)
    LinearLayout llAccount;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_qr_code)
    LinearLayout llQrCode;
    @BindView(R.id.ll_contact_us)
    LinearLayout llContactUs;
    @BindView(R.id.a)
    RelativeLayout rlA;
    @BindView(R.id.scsv_view)
    ScrollChangeScrollView scsvView;
    /**
     * Holds the ButterKnife binding made in onCreateView so that onDestroyView can release the
     * bound views.
     */
    Unbinder unbinder;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to the view the base class inflated from getLayout, and keeps
        // the returned Unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_mine;
    }

    /**
     * Holds the latest code 0 response from returnData. setDian reads it and the QR code dialog
     * receives it, and it stays null until the first such response arrives.
     */
    PersonalInfoRP personalInfoRP;
    /**
     * Read once in init and reused for every presenter request, so a token stored later is not
     * seen until init runs again.
     */
    private String token;

    @Override
    protected void init() {
        // Falls back to an empty string when no token has been saved.
        token = PreferenceUtils.getPrefString(getActivity(), "token", "");
        presenter = new MineFragmentP(this, mActivity);
        scsvView.setupTitleView(titleBar);
        scsvView.setupByWhichView(ivBackground);
        // All five badges start hidden and only appear once setDian finds a positive count for
        // their status.
        tv1.setVisibility(View.GONE);
        tv2.setVisibility(View.GONE);
        tv3.setVisibility(View.GONE);
        tv4.setVisibility(View.GONE);
        tv5.setVisibility(View.GONE);
        //获取分享信息
        Map map = new HashMap<>();
        // Share info is fetched only here, and its reply fills the share fields in returnData case
        // 4, which the share board callback later reads.
        presenter.getShareInfo(token, map);
        // The cast requires the host activity to be a MainActivity, otherwise it throws
        // ClassCastException.
        mShareListener = new CustomShareListener((MainActivity) getActivity());
        // The board built here is reused by every tap on ll_share and offers the four listed
        // platforms.
        mShareAction = new ShareAction(getActivity()).setDisplayList(
                SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // Board entries are told apart by their display label: the two copy
                        // entries only show a toast, and every other entry shares a web link.
                        if (snsPlatform.mShowWord.equals("复制文本")) {
                            Toast.makeText(getContext(), "复制文本按钮", Toast.LENGTH_LONG).show();
                        } else if (snsPlatform.mShowWord.equals("复制链接")) {
                            Toast.makeText(getContext(), "复制链接按钮", Toast.LENGTH_LONG).show();
                        } else {
                            // Uses whatever share fields are set at click time, so before the case
                            // 4 reply arrives they are still null.
                            UMWeb web = new UMWeb(shareUrl);
                            web.setTitle(shareTitle);
                            web.setDescription(shareDetails);
                            // The thumbnail path is shareImg appended to the same fixed host
                            // prefix used for the avatar.
                            web.setThumb(new UMImage(getContext(), "http://www.shop.example/" + shareImg));
                            // A new ShareAction is built for each pick, sent straight to the
                            // chosen platform, with the shared listener reporting the result.
                            new ShareAction(getActivity()).withMedia(web)
                                    .setPlatform(share_media)
                                    .setCallback(mShareListener)
                                    .share();
                        }
                    }
                });
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Personal info is re-requested each time the tab becomes visible, so name, grade and
        // badges refresh after the user returns from other screens.
        if (isVisible) {
            Map map = new HashMap<>();
            presenter.getPersonalInfo(token, map);
        }
    }

    @Override
    public void returnData(int i, Object o) {
        super.returnData(i, o);
        // Each code selects the response type cast below: 0 personal info, 3 QR code, 4 share
        // info, 5 contact number, 6 QQ number. Any other code is ignored.
        switch (i) {
            case 0:
                personalInfoRP = (PersonalInfoRP) o;
                // Saves the phone number under "tel" in preferences so other screens can read it.
                PreferenceUtils.setPrefString(getActivity(), "tel", personalInfoRP.getTelephone());
                Glide.with(mActivity).load("http://www.shop.example/" + personalInfoRP.getUserHead()).into(ivMimePic);
                tvName.setText(personalInfoRP.getUserName());
                tvGrade.setText(personalInfoRP.getVipName());
                tvTell.setText(personalInfoRP.getTelephone());
                // Badges are redrawn only after personalInfoRP has been replaced, because setDian
                // reads that field.
                setDian();
                break;
            case 3:
                QrCodeRP qrCodeRP = (QrCodeRP) o;
                QrCodeDialog dialog = new QrCodeDialog(mActivity, new QrCodeDialog.MyDialogInterface() {
                    @Override
                    public void OkListener(Map<String, String> map) {
                    }
                });
                // The dialog gets the QR data and the cached personal info after show().
                // personalInfoRP may still be null if no code 0 reply has arrived yet.
                dialog.show();
                dialog.setQrCodeRP(qrCodeRP);
                dialog.setPersonalInfoRP(personalInfoRP);
                break;
            case 4:
                // Overwrites all four share fields, so a later reply replaces the content used by
                // the next share.
                ShareInfoRP sharePR = (ShareInfoRP) o;
                shareUrl = sharePR.getShareUrl();
                shareTitle = sharePR.getShareTitle();
                shareDetails = sharePR.getShareDetails();
                shareImg = sharePR.getShareImg();
                break;
            case 5:
                CallUsRP callUsRP = (CallUsRP) o;
                // Kept in a field because the dialog's OK callback reads callTell when the user
                // confirms, not when the dialog is built.
                callTell = callUsRP.getCall_US();
                new DialDialog(mActivity, callTell, new DialDialog.MyDialogInterface() {
                    @Override
                    public void OkListener(Map<String, String> map) {
                        QQUtils.startQQ(getActivity(), callTell);
                    }
                }).show();
                break;
            case 6:
                QQNumRP qqNumRP = (QQNumRP) o;
                // Unlike case 5, the customer-service reply opens QQ at once with no confirmation
                // dialog.
                QQUtils.startQQ(getActivity(), qqNumRP.getConfigVal());
                break;
        }
    }

    //按订单状态显示数量角标
    private void setDian() {
        // Every badge is hidden first, so a status whose count dropped to zero, or that is missing
        // from the new reply, loses the badge the previous reply showed.
        tv1.setVisibility(View.GONE);
        tv2.setVisibility(View.GONE);
        tv3.setVisibility(View.GONE);
        tv4.setVisibility(View.GONE);
        tv5.setVisibility(View.GONE);
        // Each entry is matched by status code. For example, entries (status 0, count 3) and
        // (status 20, count 0) show "3" on tv1 and leave tv4 hidden. Status codes other than 0, 1,
        // 2, 11 and 20 are skipped, and if a status appears twice the later positive count wins.
        for (int i = 0; i < personalInfoRP.getOrderStausNum().size(); i++) {
            switch (personalInfoRP.getOrderStausNum().get(i).getOrderstatus()) {
                case 0:
                    try {
                        if (personalInfoRP.getOrderStausNum().get(i).getPointNum() > 0) {
                            tv1.setVisibility(View.VISIBLE);
                            tv1.setText("" + personalInfoRP.getOrderStausNum().get(i).getPointNum());
                        }
                    } catch (Exception e) {

                    }
                    break;
                case 1:
                    try {
                        if (personalInfoRP.getOrderStausNum().get(i).getPointNum() > 0) {
                            tv2.setVisibility(View.VISIBLE);
                            tv2.setText("" + personalInfoRP.getOrderStausNum().get(i).getPointNum());
                        }
                    } catch (Exception e) {

                    }
                    break;
                case 2:
                    try {
                        if (personalInfoRP.getOrderStausNum().get(i).getPointNum() > 0) {
                            tv3.setVisibility(View.VISIBLE);
                            tv3.setText("" + personalInfoRP.getOrderStausNum().get(i).getPointNum());
                        }
                    } catch (Exception e) {

                    }
                    break;
                // Status 11 drives tv5 and status 20 drives tv4, so the badge order does not
                // follow the numeric order of the codes.
                case 11:
                    try {
                        if (personalInfoRP.getOrderStausNum().get(i).getPointNum() > 0) {
                            tv5.setVisibility(View.VISIBLE);
                            tv5.setText("" + personalInfoRP.getOrderStausNum().get(i).getPointNum());
                        }
                    } catch (Exception e) {

                    }
                    break;
                case 20:
                    try {
                        if (personalInfoRP.getOrderStausNum().get(i).getPointNum() > 0) {
                            tv4.setVisibility(View.VISIBLE);
                            tv4.setText("" + personalInfoRP.getOrderStausNum().get(i).getPointNum());
                        }
                    } catch (Exception e) {

                    }
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings when the view is torn down. The fragment can outlive
        // its view, so this prevents keeping references to a destroyed view hierarchy.
        unbinder.unbind();
    }

    @OnClick({R.id.iv_kefu, R.id.iv_more, R.id.iv_mime_pic, R.id.ll_person_info, R.id.tv_all_order, R.id.ll_to_pay, R.id.ll_to_send_goods,
            R.id.ll_for_goods, R.id.ll_to_evaluate, R.id.ll_refund_after, R.id.ll_collection, R.id.ll_coupons, R.id.ll_team,
            R.id.ll_account, R.id.ll_share, R.id.ll_qr_code, R.id.ll_contact_us, R.id.iv_setting, R.id.tv_grade})
    public void onViewClicked(View view) {
        // Taps that need server data only send a presenter request here, and the dialog or QQ
        // launch happens later in returnData. All other taps start an activity directly.
        switch (view.getId()) {
            case R.id.iv_kefu:
                presenter.getQQ(token);
                break;
            case R.id.iv_more:
                startActivity(new Intent(getActivity(), PersonalDataActivity.class));
                break;
            case R.id.iv_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.tv_grade:
                startActivity(new Intent(getActivity(), MyGradesActivity.class));
                break;
            case R.id.ll_person_info:
                startActivity(new Intent(getActivity(), PersonalDataActivity.class));
                break;
            case R.id.tv_all_order:
                // OrderActivity is told which tab to open through the "page" extra: 0 for all
                // orders, then 1 to 4 for the four status rows in layout order.
                startActivity(new Intent(getActivity(), OrderActivity.class).putExtra("page", 0));
                break;
            case R.id.ll_to_pay:
                startActivity(new Intent(getActivity(), OrderActivity.class).putExtra("page", 1));
                break;
            case R.id.ll_to_send_goods:
                startActivity(new Intent(getActivity(), OrderActivity.class).putExtra("page", 2));
                break;
            case R.id.ll_for_goods:
                startActivity(new Intent(getActivity(), OrderActivity.class).putExtra("page", 3));
                break;
            case R.id.ll_to_evaluate:
                startActivity(new Intent(getActivity(), OrderActivity.class).putExtra("page", 4));
                break;
            case R.id.ll_refund_after:
                startActivity(new Intent(getActivity(), RefundAfterActivity.class));
                break;
            case R.id.ll_collection:
                startActivity(new Intent(getActivity(), CollectionActivity.class));
                break;
            case R.id.ll_coupons:
                startActivity(new Intent(getActivity(), CouponsActivity.class));
                break;
            case R.id.ll_team:
                startActivity(new Intent(getActivity(), TeamActivity.class));
                break;
            case R.id.ll_account:
                startActivity(new Intent(getActivity(), MyAccountActivity.class));
                break;
            case R.id.ll_contact_us:
                Map map = new HashMap<>();
                // The contact number comes back as returnData case 5, which opens the dial dialog.
                presenter.CallUs(token, map);
                break;
            case R.id.ll_share:
                // Opens the board configured in init. Its callback uses the share fields as they
                // stand at the moment a platform is picked.
                mShareAction.open();
                break;
            case R.id.ll_qr_code:
                // The QR data comes back as returnData case 3.
                presenter.getQrCode(token);
                break;
        }
    }

    /**
     * Filled only by returnData case 4 and read by the share board callback built in init.
     */
    private String shareUrl;
    private String shareTitle;
    private String shareDetails;
    private String shareImg;
    /**
     * Set in returnData case 5 and read later by the dial dialog's OK callback.
     */
    private String callTell;

    //分享
    private UMShareListener mShareListener;
    /**
     * Built once in init and opened on each ll_share tap. mShareListener, declared just above,
     * receives results for every share sent from the board.
     */
    private ShareAction mShareAction;


    /**
     * It is a static nested class holding only a WeakReference, so it keeps no reference to the
     * fragment or a strong reference to the activity. Each callback returns early once the
     * activity has been collected.
     */
    private static class CustomShareListener implements UMShareListener {

        private WeakReference<MainActivity> mActivity;

        private CustomShareListener(MainActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (mActivity.get() == null) {
                return;
            }
            // The favorite result is matched by enum name and gets its own message instead of the
            // usual share-success toast.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(mActivity.get(), platform + " 收藏成功啦", Toast.LENGTH_SHORT).show();
            } else {
                // Success toasts are suppressed for the listed platforms. Every other platform,
                // including the four on the board, gets one.
                if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                        && platform != SHARE_MEDIA.EMAIL
                        && platform != SHARE_MEDIA.FLICKR
                        && platform != SHARE_MEDIA.FOURSQUARE
                        && platform != SHARE_MEDIA.TUMBLR
                        && platform != SHARE_MEDIA.POCKET
                        && platform != SHARE_MEDIA.PINTEREST

                        && platform != SHARE_MEDIA.INSTAGRAM
                        && platform != SHARE_MEDIA.GOOGLEPLUS
                        && platform != SHARE_MEDIA.YNOTE
                        && platform != SHARE_MEDIA.EVERNOTE) {
                    Toast.makeText(mActivity.get(), platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (mActivity.get() == null) {
                return;
            }
            // Uses the same exclusion list as onResult, so those platforms show no failure toast
            // either.
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL
                    && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE
                    && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET
                    && platform != SHARE_MEDIA.PINTEREST

                    && platform != SHARE_MEDIA.INSTAGRAM
                    && platform != SHARE_MEDIA.GOOGLEPLUS
                    && platform != SHARE_MEDIA.YNOTE
                    && platform != SHARE_MEDIA.EVERNOTE) {
                Toast.makeText(mActivity.get(), platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            if (mActivity.get() == null) {
                return;
            }
            // Cancellation shows a toast for every platform with no exclusion list, as long as the
            // activity is still alive.
            Toast.makeText(mActivity.get(), platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    }
}
