/*
 * Shows the user's profile and lets them change the avatar. initVariables reads the token and
 * creates MineFragmentP, which init then uses to fetch the profile, and returnData fills the
 * header on code 0. Tapping the avatar opens a picture picker under request 101, and
 * onActivityResult previews and uploads the chosen image. The upload's success reply, code 2,
 * refetches the profile; the other rows just open their screens.
 */
package com.rm.orchard.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.makeramen.roundedimageview.RoundedImageView;
import com.rm.orchard.R;
import com.rm.orchard.base.BaseActivity;
import com.rm.orchard.model.mine.PersonalInfoRP;
import com.rm.orchard.presenter.fragment.MineFragmentP;
import com.rm.orchard.utils.PictureSelectorUtils;
import com.rm.orchard.utils.PreferenceUtils;
import com.rm.orchard.widget.TitleBar;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 个人资料：头像（点击更换）、昵称、手机号、会员等级，及收货地址、实名认证、银行卡、分享好友、修改密码入口
 */
public class PersonalDataActivity extends BaseActivity<MineFragmentP> {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_head)
    RoundedImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tell)
    TextView tvTell;
    @BindView(R.id.tv_grade)
    TextView tvGrade;

    @Override
    protected void initVariables() {
        // Token and presenter are set here because init uses both at once, so this must run before
        // init.
        token = PreferenceUtils.getPrefString(this, "token", "");
        presenter = new MineFragmentP(this, this);
    }

    @Override
    protected void init() {
        titleBar.setTitleText(this, "个人资料");
        presenter.getPersonalInfo(token, new HashMap());
    }

    @Override
    public void returnData(int code, Object obj) {
        super.returnData(code, obj);
        switch (code) {
            case 0:
                PersonalInfoRP info = (PersonalInfoRP) obj;
                // The avatar path is appended to a fixed host prefix. No placeholder is set, so
                // the view keeps its previous image until the new one arrives.
                Glide.with(mActivity).load("http://www.shop.example/" + info.getUserHead()).into(ivHead);
                tvName.setText(info.getUserName());
                tvTell.setText(info.getTelephone());
                tvGrade.setText(info.getVipName());
                break;
            case 2:
                showShortToast("头像修改成功");
                // Refetching replaces the local preview with the image the server now holds.
                presenter.getPersonalInfo(token, new HashMap());
                break;
        }
    }

    @OnClick({R.id.iv_head, R.id.tv_address, R.id.tv_certification, R.id.tv_bank_card, R.id.tv_share, R.id.tv_change_pass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
                // 101 must match the request code checked in onActivityResult.
                PictureSelectorUtils.ChoiceIdCard(mActivity, 101);
                break;
            case R.id.tv_address:
                startActivity(new Intent(this, MineAddressActivity.class));
                break;
            case R.id.tv_certification:
                startActivity(new Intent(this, NameCertificationActivity.class));
                break;
            case R.id.tv_bank_card:
                startActivity(new Intent(this, BankCardActivity.class));
                break;
            case R.id.tv_share:
                startActivity(new Intent(this, FriendsShareActivity.class));
                break;
            case R.id.tv_change_pass:
                startActivity(new Intent(this, ChangePassActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == RESULT_OK && requestCode == 101) {
            // Only the first selected item's compressed file is used.
            String path = PictureSelector.obtainMultipleResult(data).get(0).getCompressPath();
            // Shows the picked image at once, before the upload finishes.
            Glide.with(mActivity).load(path).into(ivHead);
            Map<String, File> files = new HashMap<>();
            // The file is uploaded under the part name "file".
            files.put("file", new File(path));
            presenter.getPhoto(token, files);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_personal_data;
    }
}
