/*
 * Builds the shop's home screen: a looping image banner, a scrolling notice headline, two category
 * shortcuts and a vertical list of goods groups, each with its own nested list of goods. init
 * creates the MainFragmentP presenter and requests home data. onFragmentFirstVisible builds the
 * group adapter and then requests a version check. Replies come in through returnData, where an
 * integer code picks the branch and the type the object is cast to. Case 0 calls adapter.setList,
 * so it relies on the adapter already existing. Click handlers open search, goods detail, login,
 * message or news screens, and add goods to the cart through the presenter after checking a stored
 * token.
 */
package com.rm.orchard.fragment;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.rm.orchard.R;
import com.rm.orchard.activity.LoginActivity;
import com.rm.orchard.activity.cart.GoodsDetailActivity;
import com.rm.orchard.activity.home.FlashActivity;
import com.rm.orchard.activity.home.MessageActivity;
import com.rm.orchard.activity.home.PlatNewsActivity;
import com.rm.orchard.activity.home.PresaleActivity;
import com.rm.orchard.activity.home.SearchActivity;
import com.rm.orchard.base.BaseFragment;
import com.rm.orchard.base.BaseRecycleAdapter;
import com.rm.orchard.dialog.DialDialog;
import com.rm.orchard.model.home.CheckVersionRP;
import com.rm.orchard.model.home.HomeFragmentData;
import com.rm.orchard.model.home.HomeFragmentRP;
import com.rm.orchard.model.mine.CallUsRP;
import com.rm.orchard.model.mine.QQNumRP;
import com.rm.orchard.presenter.fragment.MainFragmentP;
import com.rm.orchard.utils.AppUtils;
import com.rm.orchard.utils.LogUtils;
import com.rm.orchard.utils.PreferenceUtils;
import com.rm.orchard.utils.QQUtils;
import com.rm.orchard.viewholder.HomeHolder;
import com.rm.orchard.widget.HeadlineBean;
import com.rm.orchard.widget.TaobaoHeadline;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import loopviewpager.LoopViewPager;
import loopviewpager.listener.OnItemClickListener;

/**
 * 首页
 */

public class HomeFragment extends BaseFragment<MainFragmentP> {
    @BindView(R.id.banner)
    LoopViewPager banner;
    @BindView(R.id.tv_pic1)
    TextView leftTv;
    @BindView(R.id.tv_pic2)
    TextView midTv;
    @BindView(R.id.rcv_kind)
    RecyclerView rcvKind;
    @BindView(R.id.taobao_headline)
    TaobaoHeadline taobaoHeadline;
    /**
     * Image paths for the banner, rebuilt on each home-data result by joining every slider image
     * onto a fixed base path; its size also bounds the slide index in the banner click handler.
     */
    List<String> bannerList;
    /**
     * Outer adapter over goods groups; created in onFragmentFirstVisible, filled through setList
     * in returnData, and refreshed with notifyDataSetChanged from the child item click handlers.
     */
    private BaseRecycleAdapter adapter;
    /**
     * Group rows for the outer list; each HomeFragmentData carries a type of 1, 2 or 3 that
     * decides which goods list it holds and which screen its more button opens.
     */
    List<HomeFragmentData> list = new ArrayList<>();
    /**
     * Login token read once in init and used only for the home-data request; the click handlers
     * read the preference again at tap time so they see a later login.
     */
    private String token;

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void init() {
        // The presenter must exist before the request below and before any click handler or
        // checkVersion uses it.
        presenter = new MainFragmentP(this, mActivity);
        // Defaults to an empty token when none is stored, and the home request is sent with
        // whatever value is found.
        token = PreferenceUtils.getPrefString(getActivity(), "token", "");
        Map map = new HashMap();
        map.put("accountId","");
        presenter.getHomeFragment(token,map);
        // A tap on a single notice and a tap on the more link both open PlatNewsActivity; the
        // tapped HeadlineBean is not passed on.
        taobaoHeadline.setHeadlineClickListener(new TaobaoHeadline.HeadlineClickListener() {
            @Override
            public void onHeadlineClick(HeadlineBean headlineBean) {
                startActivity(new Intent(mActivity,PlatNewsActivity.class));
            }

            @Override
            public void onMoreClick() {
                startActivity(new Intent(mActivity,PlatNewsActivity.class));
            }
        });
    }


    /**
     * Builds the group list and then sends the version check; both depend on the presenter created
     * in init.
     */
    @Override
    protected void onFragmentFirstVisible() {
        // Turning off focus and nested scrolling keeps the group list from taking focus or joining
        // nested scrolling with its parent.
        rcvKind.setFocusable(false);
        rcvKind.setNestedScrollingEnabled(false);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rcvKind.setLayoutManager(mLinearLayoutManager);

        // Each group row gets its title, its more button and a child RecyclerView whose adapter
        // depends on the row type; for a type other than 1, 2 or 3 no new child adapter is set and
        // the more button does nothing.
        adapter = new BaseRecycleAdapter<HomeHolder.GroupViewHolder, HomeFragmentData>(list) {

            @Override
            protected RecyclerView.ViewHolder MyonCreateViewHolder(ViewGroup parent) {
                return HomeHolder.getGroupViewHolder(parent);
            }

            @Override
            protected void MyonBindViewHolder(HomeHolder.GroupViewHolder holder, HomeFragmentData data) {
                // The listener reads data.getType() when tapped: type 1 opens FlashActivity, type
                // 2 opens PresaleActivity, and type 3 opens SearchActivity with the group title as
                // the search name.
                holder.tvMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (data.getType()) {
                            case 1:
                                startActivity(new Intent(getActivity(), FlashActivity.class));
                                break;
                            case 2:
                                startActivity(new Intent(getActivity(), PresaleActivity.class));
                                break;
                            case 3:
                                Intent intent = new Intent(getActivity(), SearchActivity.class);
                                intent.putExtra("name", data.getTitle());
                                startActivity(intent);
                                break;
                        }
                    }
                });
                holder.tvKindName.setText(data.getTitle());
                // A new layout manager and child adapter are set on every bind, so a recycled
                // holder shows the goods of the row it is now bound to, not those of its previous
                // row.
                holder.rcvSon.setNestedScrollingEnabled(false);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
                holder.rcvSon.setLayoutManager(linearLayoutManager);
                switch (data.getType()) {
                    case 1:
                        // Type 1 rows list the skillgoods entries; a tap parses their start and
                        // end strings and passes them to the detail screen as epoch milliseconds.
                        holder.rcvSon.setAdapter(new BaseRecycleAdapter<HomeHolder.ChildViewHolder, HomeFragmentRP.SkillgoodsListBean>(data.getSkillgoodsList()) {
                            @Override
                            protected RecyclerView.ViewHolder MyonCreateViewHolder(ViewGroup parent) {
                                return HomeHolder.getChildViewHolder(parent);
                            }

                            @Override
                            protected void MyonBindViewHolder(HomeHolder.ChildViewHolder holder, final HomeFragmentRP.SkillgoodsListBean bean) {
                                holder.itemView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        adapter.notifyDataSetChanged();
                                        // Both strings must match the pattern year-month-day
                                        // followed by hours:minutes; if either fails to parse, the
                                        // ParseException is caught and printed and no detail
                                        // screen opens.
                                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                        try {
                                            Date dateStart = simpleDateFormat.parse(bean.getStartDate());
                                            Date dateEnd = simpleDateFormat.parse(bean.getEndDate());
                                            Long startTime = dateStart.getTime();
                                            Long endTime = dateEnd.getTime();

                                            // The detail screen receives the goods id under
                                            // goodId, and the start and end times as Long extras
                                            // under startTime and endTime.
                                            startActivity(new Intent(getActivity(), GoodsDetailActivity.class)
                                                    .putExtra("goodId", bean.getGoodsId()).putExtra("startTime", startTime).putExtra("endTime", endTime));
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                                holder.ivAddCart.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The token is read at tap time, so a user who logged in
                                        // after the list was bound can add to the cart without a
                                        // reload; an empty token opens LoginActivity instead.
                                        String token = PreferenceUtils.getPrefString(getActivity(), "token", "");
                                        if (token.equals("")) {
                                            startActivity(new Intent(getActivity(), LoginActivity.class));
                                        } else {
                                            Map map = new HashMap();
                                            map.put("goodsId", bean.getGoodsId());
                                            // Each tap asks for a count of one.
                                            map.put("count", "1");
                                            presenter.AddShoppingCart(token, map);
                                        }
                                    }
                                });
                                // Goods images are relative paths joined onto a fixed base and
                                // loaded with Glide into rivPic.
                                Glide.with(mActivity).load("http://www.fruit-shop.example/" + bean.getGoodsHead()).into(holder.rivPic);
                                holder.tvName.setText(bean.getGoodsName());
                                holder.tvDescribe.setText(bean.getGoodsDiscript());
                                // The main price shows getSkillGoodsPrice, with the original price
                                // beside it made visible on every bind.
                                holder.tvPrice.setText("¥" + bean.getSkillGoodsPrice());
                                holder.tvOriginalPrice.setVisibility(View.VISIBLE);
                                holder.tvOriginalPrice.setText("¥" + bean.getOriginalPrice());
                            }
                        });
                        break;
                    case 2:
                        // Type 2 rows mirror type 1 for the pregoods entries, including the start
                        // and end time parsing, but show getPreGoodsPrice as the price.
                        holder.rcvSon.setAdapter(new BaseRecycleAdapter<HomeHolder.ChildViewHolder, HomeFragmentRP.PregoodsListBean>(data.getPregoodsList()) {
                            @Override
                            protected RecyclerView.ViewHolder MyonCreateViewHolder(ViewGroup parent) {
                                return HomeHolder.getChildViewHolder(parent);
                            }

                            @Override
                            protected void MyonBindViewHolder(HomeHolder.ChildViewHolder holder, final HomeFragmentRP.PregoodsListBean bean) {
                                holder.itemView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        adapter.notifyDataSetChanged();
                                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                        try {
                                            Date dateStart = simpleDateFormat.parse(bean.getStartDate());
                                            Date dateEnd = simpleDateFormat.parse(bean.getEndDate());
                                            Long startTime = dateStart.getTime();
                                            Long endTime = dateEnd.getTime();

                                            startActivity(new Intent(getActivity(), GoodsDetailActivity.class)
                                                    .putExtra("goodId", bean.getGoodsId()).putExtra("startTime", startTime).putExtra("endTime", endTime));
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                                holder.ivAddCart.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        String token = PreferenceUtils.getPrefString(getActivity(), "token", "");
                                        if (token.equals("")) {
                                            startActivity(new Intent(getActivity(), LoginActivity.class));
                                        } else {
                                            Map map = new HashMap();
                                            map.put("goodsId", bean.getGoodsId());
                                            map.put("count", "1");
                                            presenter.AddShoppingCart(token, map);
                                        }
                                    }
                                });
                                Glide.with(mActivity).load("http://www.fruit-shop.example/" + bean.getGoodsHead()).into(holder.rivPic);
                                holder.tvName.setText(bean.getGoodsName());
                                holder.tvDescribe.setText(bean.getGoodsDiscript());
                                holder.tvPrice.setText("¥" + bean.getPreGoodsPrice());
                                holder.tvOriginalPrice.setVisibility(View.VISIBLE);
                                holder.tvOriginalPrice.setText("¥" + bean.getOriginalPrice());
                            }
                        });
                        break;
                    case 3:
                        // Type 3 rows show one hot goods list; a tap opens the detail screen with
                        // only the goods id and no start or end times.
                        holder.rcvSon.setAdapter(new BaseRecycleAdapter<HomeHolder.ChildViewHolder, HomeFragmentRP.HotgoodsListBean.HotGoodsBean>(data.getHotgoodsList()) {
                            @Override
                            protected RecyclerView.ViewHolder MyonCreateViewHolder(ViewGroup parent) {
                                return HomeHolder.getChildViewHolder(parent);
                            }

                            @Override
                            protected void MyonBindViewHolder(HomeHolder.ChildViewHolder holder, final HomeFragmentRP.HotgoodsListBean.HotGoodsBean bean) {
                                holder.itemView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        adapter.notifyDataSetChanged();
                                        startActivity(new Intent(getActivity(), GoodsDetailActivity.class)
                                                .putExtra("goodId", bean.getGoodsId()));

                                    }
                                });
                                holder.ivAddCart.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        String token = PreferenceUtils.getPrefString(getActivity(), "token", "");
                                        if (token.equals("")) {
                                            startActivity(new Intent(getActivity(), LoginActivity.class));
                                        } else {
                                            Map map = new HashMap();
                                            map.put("goodsId", bean.getGoodsId());
                                            map.put("count", "1");
                                            presenter.AddShoppingCart(token, map);
                                        }
                                    }
                                });
                                Glide.with(mActivity).load("http://www.fruit-shop.example/" + bean.getGoodsHead()).into(holder.rivPic);
                                holder.tvName.setText(bean.getGoodsName());
                                holder.tvDescribe.setText(bean.getGoodsDiscript());
                                // Here getOriginalPrice fills the main price field, and
                                // getInitialPrice, when present, fills the secondary one.
                                holder.tvPrice.setText("¥" + bean.getOriginalPrice());
                                // Visibility is set in both branches because holders are reused:
                                // without the VISIBLE branch, an item bound after one with no
                                // initial price would keep its second price hidden.
                                if (TextUtils.isEmpty(bean.getInitialPrice())) {
                                    holder.tvOriginalPrice.setVisibility(View.GONE);
                                } else {
                                    holder.tvOriginalPrice.setVisibility(View.VISIBLE);
                                    holder.tvOriginalPrice.setText("¥" + bean.getInitialPrice());
                                }
                            }
                        });
                        break;
                }
            }
        };
        rcvKind.setAdapter(adapter);
        // The group rows collected in returnData go into this fresh list, which reaches the
        // adapter through setList.
        list = new ArrayList<>();

        checkVersion();
    }

    /**
     * Sends the platform name and the installed version name to the presenter; returnData case 2
     * goes on to checkUpdateData only when the CheckVersionRP carries a non-empty versionId.
     */
    public void checkVersion() {
        Map map = new HashMap();
        map.put("type", "android");
        map.put("versionNo", AppUtils.getVersionName(getActivity()));
        presenter.checkVersion(map);
    }

    @Override
    public void returnData(int dataFrom, Object object) {
        super.returnData(dataFrom, object);
        LogUtils.e(new Gson().toJson(object));
        switch (dataFrom) {
            case 0:
                HomeFragmentRP homeFragmentRP = (HomeFragmentRP) object;
                // The two shortcut labels take the first two goods type names only when at least
                // two exist; with one name or none, both fall back to fixed labels, so a single
                // name is not used at all.
                if (homeFragmentRP.getGoodsTypeList().size() >=2) {
                    leftTv.setText(homeFragmentRP.getGoodsTypeList().get(0).getGoodsTypeName());
                    midTv.setText(homeFragmentRP.getGoodsTypeList().get(1).getGoodsTypeName());
                }else{
                    leftTv.setText("生鲜");
                    midTv.setText("蔬菜");
                }
                bannerList = new ArrayList<>();
                // Builds bannerList from the sliders; when there are none, no new images or click
                // listener are set on the banner.
                for (int i = 0; i < homeFragmentRP.getSliderList().size(); i++) {
                    bannerList.add("http://www.fruit-shop.example/" + homeFragmentRP.getSliderList().get(i).getSliderImg());
                }
                if (bannerList.size() > 0) {
                    banner.setImgData(bannerList);
                    banner.start();
                    banner.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View itemView, int position) {
                            // The looping pager's position is taken modulo the slide count to map
                            // it back to a slide: with 3 slides, position 4 selects slide 1. Jump
                            // type 0 opens the slide's href with ACTION_VIEW, type 1 opens the
                            // goods detail with the slide content as goodId, and other types do
                            // nothing.
                            switch (homeFragmentRP.getSliderList().get(position % bannerList.size()).getJumpType()) {
                                case 0:
                                    Uri uri = Uri.parse(homeFragmentRP.getSliderList().get(position % bannerList.size()).getHref());
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                    break;
                                case 1:
                                    Intent intent1 = new Intent(getActivity(), GoodsDetailActivity.class);
                                    intent1.putExtra("goodId", homeFragmentRP.getSliderList().get(position % bannerList.size()).getContent());
                                    startActivity(intent1);
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                }
                // Each notice becomes a HeadlineBean with the same fixed label and the notice
                // title; with no notices the headline is left as it was.
                if(homeFragmentRP.getNoticeList() != null &&  homeFragmentRP.getNoticeList().size() > 0){
                    List<HeadlineBean> data = new ArrayList<>();
                    for(int i = 0;i < homeFragmentRP.getNoticeList().size();i++) {
                        data.add(new HeadlineBean("公告", homeFragmentRP.getNoticeList().get(i).getTitle()));
                    }
                    taobaoHeadline.setData(data);
                }
                // Groups are appended in order, the skillgoods group (type 1) first and then the
                // pregoods group (type 2); each is added only when its list is non-null and
                // non-empty.
                if (homeFragmentRP.getSkillgoodsList() != null && homeFragmentRP.getSkillgoodsList().size() > 0) {
                    HomeFragmentData homeFragmentData = new HomeFragmentData();
                    homeFragmentData.setType(1);
                    homeFragmentData.setSkillgoodsList(homeFragmentRP.getSkillgoodsList());
                    homeFragmentData.setTitle("限时抢购");
                    list.add(homeFragmentData);
                }
                if (homeFragmentRP.getPregoodsList() != null && homeFragmentRP.getPregoodsList().size() > 0) {
                    HomeFragmentData homeFragmentData = new HomeFragmentData();
                    homeFragmentData.setType(2);
                    homeFragmentData.setPregoodsList(homeFragmentRP.getPregoodsList());
                    homeFragmentData.setTitle("好货预售");
                    list.add(homeFragmentData);
                }
                // hot goods are shown only when there are neither flash-sale nor presale goods
                if ((homeFragmentRP.getPregoodsList() != null && homeFragmentRP.getPregoodsList().size() > 0)
                        || (homeFragmentRP.getSkillgoodsList() != null && homeFragmentRP.getSkillgoodsList().size() > 0)) {

                } else {
                    // Every hot goods entry becomes its own type 3 group, titled by that entry, so
                    // two entries give two groups.
                    if (homeFragmentRP.getHotgoodsList() != null && homeFragmentRP.getHotgoodsList().size() > 0) {
                        for (int i = 0; i < homeFragmentRP.getHotgoodsList().size(); i++) {
                            HomeFragmentData homeFragmentData = new HomeFragmentData();
                            homeFragmentData.setType(3);
                            homeFragmentData.setHotgoodsList(homeFragmentRP.getHotgoodsList().get(i).getHotGoods());
                            homeFragmentData.setTitle(homeFragmentRP.getHotgoodsList().get(i).getTitle());
                            list.add(homeFragmentData);
                        }
                    }
                }
                // Hands the collected groups to the adapter; this assumes onFragmentFirstVisible
                // has already created it.
                adapter.setList(list);
                break;
            case 1:
                showShortToast("添加成功，在购物车等亲~");
                break;
            case 2:
                CheckVersionRP checkVersionRP = (CheckVersionRP) object;
                // A missing or empty versionId means no update is offered.
                if (!TextUtils.isEmpty(checkVersionRP.getVersionId())) {
                    checkUpdateData(checkVersionRP);
                }
                break;
            case 5:
                // Confirming the dial dialog passes the same value to QQUtils.startQQ.
                final String callTell = ((CallUsRP) object).getCall_US();
                DialDialog dialDialog = new DialDialog(mActivity, callTell, new DialDialog.MyDialogInterface() {
                    @Override
                    public void OkListener(Map map) {
                        QQUtils.startQQ(getActivity(), callTell);
                    }
                });
                dialDialog.show();
                break;
            case 6:
                QQNumRP qqNumRP = (QQNumRP) object;
                QQUtils.startQQ(getActivity(), qqNumRP.getConfigVal());
                break;
        }
    }

    /**
     * Builds a version-check download task with the AllenVersionChecker library. The update title,
     * content and download link all come from checkVersionRP, and the result string of the
     * library's own request is ignored.
     */
    private void checkUpdateData(final CheckVersionRP checkVersionRP) {
        DownloadBuilder builder = AllenVersionChecker
                .getInstance()
                .requestVersion()
                .setRequestUrl("http://www.baidu.com")
                .request(new RequestVersionListener() {
                    @Nullable
                    @Override
                    public UIData onRequestVersionSuccess(String result) {
                        return UIData.create().setDownloadUrl(checkVersionRP.getUrl()).setTitle(checkVersionRP.getTitle()).setContent(checkVersionRP.getContent());
                    }

                    @Override
                    public void onRequestVersionFailure(String message) {
                        // A failed library request only logs its message.
                        Log.i("aaaaaaa", message);
                    }
                });
        // Only a force value of 1 registers the listener that finishes the host activity when the
        // library reports a forced update; any other value registers no listener.
        if (checkVersionRP.getForce() == 1) {
            builder.setForceUpdateListener(new ForceUpdateListener() {
                @Override
                public void onShouldForceUpdate() {
                    getActivity().finish();
                }
            });
        }
        // Starts the task with the host activity as context.
        builder.executeMission(getActivity());
    }


    @OnClick({R.id.et_search, R.id.rl_pic1, R.id.rl_pic2, R.id.rl_pic3, R.id.iv_message, R.id.iv_kefu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_search:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.rl_pic1:
                Intent intentLeft = new Intent(getActivity(), SearchActivity.class);
                // The label text is either a goods type name from the server or the fallback
                // chosen in returnData.
                intentLeft.putExtra("name", leftTv.getText());
                startActivity(intentLeft);
                break;
            case R.id.rl_pic3:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.rl_pic2:
                Intent intentMid = new Intent(getActivity(), SearchActivity.class);
                intentMid.putExtra("name", midTv.getText());
                startActivity(intentMid);
                break;
            case R.id.iv_message:
                String token = PreferenceUtils.getPrefString(getActivity(), "token", "");
                if (token.equals("")) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), MessageActivity.class));
                }
                break;
            case R.id.iv_kefu:
                String token2 = PreferenceUtils.getPrefString(getActivity(), "token", "");
                if (token2.equals("")) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // With a token, the service icon asks the presenter for a contact through
                    // getQQ instead of opening a screen.
                    presenter.getQQ(token2);
                }

                break;
        }
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        LogUtils.e(isVisible + "");
    }

}
