/*
 * Runs the home screen. init reads the saved token and asks the presenter for home data, and
 * returnData takes the presenter's results by tag. Tag 0 fills the banner, the notice headline and
 * the list of hot-goods groups; tag 1 confirms a cart add. The goods list has two levels: each
 * group row binds its own inner adapter over that group's goods. Those goods rows open the goods
 * detail screen, or add one unit to the cart through the same presenter and token. Clicks on the
 * header views all go through onViewClicked.
 */
package com.rm.orchard.fragment;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.rm.orchard.R;
import com.rm.orchard.activity.cart.GoodsDetailActivity;
import com.rm.orchard.activity.home.MessageActivity;
import com.rm.orchard.activity.home.PlatNewsActivity;
import com.rm.orchard.activity.home.SearchActivity;
import com.rm.orchard.base.BaseFragment;
import com.rm.orchard.base.BaseRecycleAdapter;
import com.rm.orchard.dialog.DialDialog;
import com.rm.orchard.model.home.HomeFragment1RP;
import com.rm.orchard.presenter.fragment.MainFragmentP;
import com.rm.orchard.utils.LogUtils;
import com.rm.orchard.utils.PreferenceUtils;
import com.rm.orchard.viewholder.HomeHolder;
import com.rm.orchard.widget.HeadlineBean;
import com.rm.orchard.widget.TaobaoHeadline;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import loopviewpager.LoopViewPager;

public class HomeFragment1 extends BaseFragment<MainFragmentP> {

    @BindView(R.id.banner)
    LoopViewPager banner;
    @BindView(R.id.rcv_kind)
    RecyclerView rcvKind;
    /**
     * Full image URLs for the banner, rebuilt from nothing on every tag-0 result.
     */
    List<String> bannerList;
    @BindView(R.id.taobao_headline)
    TaobaoHeadline taobaoHeadline;

    /**
     * Read once in init from preferences, with an empty string as default; reused for the home
     * request and for every cart add.
     */
    private String token;
    /**
     * Current hot-goods groups; replaced by each tag-0 result and handed to the outer adapter.
     */
    List<HomeFragment1RP.HotgoodsListBean> list;
    /**
     * Outer adapter over the groups; the inner goods rows also reach it through this field.
     */
    private BaseRecycleAdapter adapter;


    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void init() {
        // The presenter must exist before the request is sent, because its results come back into
        // returnData.
        presenter = new MainFragmentP(this, mActivity);
        token = PreferenceUtils.getPrefString(getActivity(), "token", "");
        // No extra parameters: the home request carries only the token and an empty map.
        Map<String, String> map = new HashMap<>();
        presenter.getHomeFragment(token, map);

        // Tapping any headline item opens the platform news screen, whichever item it was.
        taobaoHeadline.setHeadlineClickListener(new TaobaoHeadline.HeadlineClickListener() {
            @Override
            public void onHeadlineClick(HeadlineBean bean) {
                startActivity(new Intent(mActivity, PlatNewsActivity.class));
            }

            @Override
            public void onMoreClick() {

            }
        });
    }

    @Override
    protected void onFragmentFirstVisible() {

        // Layout work waits until the fragment is first visible. The list is kept from taking
        // focus, and its own nested scrolling is turned off.
        rcvKind.setFocusable(false);
        rcvKind.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvKind.setLayoutManager(manager);
        // One row per group, showing a title, a "more" link and a vertical list of that group's
        // goods.
        adapter = new BaseRecycleAdapter<HomeHolder.GroupViewHolder, HomeFragment1RP.HotgoodsListBean>(list) {
            @Override
            protected RecyclerView.ViewHolder MyonCreateViewHolder(ViewGroup viewGroup) {
                return HomeHolder.getGroupViewHolder(viewGroup);
            }

            @Override
            protected void MyonBindViewHolder(HomeHolder.GroupViewHolder holder, final HomeFragment1RP.HotgoodsListBean data) {
                holder.tvMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // "More" opens search with the group's goodsTypeId passed as an extra, so
                        // the search starts on that type.
                        startActivity(new Intent(getActivity(), SearchActivity.class).putExtra("goodsTypeId", data.getGoodsTypeId()));
                    }
                });
                holder.tvKindName.setText(data.getTitle());
                // A new layout manager and inner adapter are set on every bind, because a recycled
                // holder may have shown another group before.
                holder.rcvSon.setNestedScrollingEnabled(false);
                LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
                manager1.setOrientation(LinearLayoutManager.VERTICAL);
                holder.rcvSon.setLayoutManager(manager1);
                holder.rcvSon.setAdapter(new BaseRecycleAdapter<HomeHolder.ChildViewHolder, HomeFragment1RP.HotgoodsListBean.HotGoodsBean>(data.getHotGoods()) {
                    @Override
                    protected RecyclerView.ViewHolder MyonCreateViewHolder(ViewGroup viewGroup) {
                        return HomeHolder.getChildViewHolder(viewGroup);
                    }

                    @Override
                    protected void MyonBindViewHolder(HomeHolder.ChildViewHolder holder, final HomeFragment1RP.HotgoodsListBean.HotGoodsBean bean) {

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                adapter.notifyDataSetChanged();
                                // The goods id goes to the detail screen under the key "goodId".
                                startActivity(new Intent(getActivity(), GoodsDetailActivity.class).putExtra("goodId", bean.getGoodsId()));
                            }
                        });
                        holder.ivAddCart.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Adds one unit of this goods id to the cart. Success comes back
                                // as tag 1 in returnData.
                                Map<String, String> map = new HashMap<>();
                                map.put("goodsId", bean.getGoodsId());
                                map.put("count", "1");
                                presenter.AddShoppingCart(token, map);
                            }
                        });
                        // The server sends a relative image path, which is joined onto the site
                        // base URL, in the same way as the banner images.
                        Glide.with(mActivity).load("http://www.orchard.example/" + bean.getGoodsHead()).into(holder.rivPic);
                        holder.tvName.setText(bean.getGoodsName());
                        holder.tvDescribe.setText(bean.getGoodsDiscript());
                        // Shows the original price after a yuan sign; for example, 12.5 is shown
                        // as ¥12.5.
                        holder.tvPrice.setText("¥" + bean.getOriginalPrice());
                    }
                });
            }
        };
        rcvKind.setAdapter(adapter);
        list = new ArrayList<>();
    }

    @Override
    public void returnData(int tag, Object data) {
        // The base class handles the result first, then the raw object is logged as JSON.
        super.returnData(tag, data);
        LogUtils.e(new Gson().toJson(data));
        switch (tag) {
            case 0:
                // Tag 0 must carry a HomeFragment1RP; any other type makes this cast throw
                // ClassCastException.
                HomeFragment1RP rp = (HomeFragment1RP) data;
                bannerList = new ArrayList<>();
                // Example: two sliders with images a.jpg and b.jpg give two entries, the base URL
                // plus a.jpg and the base URL plus b.jpg.
                for (int i = 0; i < rp.getSliderList().size(); i++) {
                    bannerList.add("http://www.orchard.example/" + rp.getSliderList().get(i).getSliderImg());
                }
                // The banner is set and started only when there is at least one slide, so an empty
                // slider list leaves the earlier banner as it was.
                if (bannerList.size() > 0) {
                    banner.setImgData(bannerList);
                    banner.start();
                }
                // Each notice becomes a headline item with a fixed notice label and the notice's
                // title. A null or empty notice list leaves the headline unchanged.
                if (rp.getNoticeList() != null && rp.getNoticeList().size() > 0) {
                    List<HeadlineBean> list = new ArrayList<>();
                    for (int i = 0; i < rp.getNoticeList().size(); i++) {
                        list.add(new HeadlineBean("公告", rp.getNoticeList().get(i).getTitle()));
                    }
                    taobaoHeadline.setData(list);
                }
                // The field and the adapter end up holding the same list object.
                this.list = rp.getHotgoodsList();
                adapter.setList(list);
                break;
            case 1:
                // Tag 1 only shows a toast; the cart contents are not reloaded here.
                showShortToast("添加成功，在购物车等亲~");
                break;
        }
    }

    /**
     * One handler serves every header view bound by OnClick, and it picks the action by view id.
     * The three picture tiles all open plain search with no filter.
     */
    @OnClick({R.id.et_search, R.id.iv_kefu, R.id.iv_message, R.id.iv_pic1, R.id.iv_pic2, R.id.iv_pic3, R.id.tv_news, R.id.iv_news_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_search:
                startActivity(new Intent(getActivity(),SearchActivity.class));
                break;
            case R.id.iv_kefu:

                // The dialer opens only when the dialog's OK is pressed. ACTION_DIAL fills in the
                // number but still leaves the call itself to the user.
                new DialDialog(mActivity, new DialDialog.MyDialogInterface() {
                    @Override
                    public void OkListener(Map map) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + "000-0000000"));
                        startActivity(intent);
                    }
                }).show();
                break;
            case R.id.iv_message:
                startActivity(new Intent(getActivity(),MessageActivity.class));
                break;
            case R.id.iv_pic1:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.iv_pic2:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.iv_pic3:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.tv_news:
                break;
            case R.id.iv_news_more:
                startActivity(new Intent(getActivity(), PlatNewsActivity.class));
                break;
        }
    }

    /**
     * Only logs the visibility change, after the base class has handled it.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        LogUtils.e(isVisible+"");
    }
}
