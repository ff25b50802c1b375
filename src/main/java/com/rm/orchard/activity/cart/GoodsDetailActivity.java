/*
 * Shows one product: its name, description, freight, sales count, price for its activity type,
 * countdown, specification list, HTML description, image banner and reviews. init works out the
 * countdown from the start and end time extras and asks the presenter for the details of the goods
 * in the "goodId" extra. It also sets up the two list adapters and the web view. returnData then
 * fills the views from the details (code 0) or shows a toast for the collect, uncollect and
 * add-to-cart results (codes 1 to 3). onViewClicked sends those three requests or opens the full
 * review list. Every request reuses the token read in init.
 */
package com.rm.orchard.activity.cart;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.rm.orchard.R;
import com.rm.orchard.base.BaseActivity;
import com.rm.orchard.base.BaseRecycleAdapter;
import com.rm.orchard.model.cart.GoodsDetailRP;
import com.rm.orchard.presenter.activity.GoodsDetailP;
import com.rm.orchard.utils.LogUtils;
import com.rm.orchard.utils.PreferenceUtils;
import com.rm.orchard.viewholder.EvaluationHolder;
import com.rm.orchard.viewholder.GoodsDetailHolder;
import com.rm.orchard.widget.CountTimerView;
import com.rm.orchard.widget.TitleBar;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import loopviewpager.LoopViewPager;

public class GoodsDetailActivity extends BaseActivity<GoodsDetailP> {
    /**
     * Rebuilt on each detail result from the comma-separated image paths, with each path turned
     * into a full URL.
     */
    List<String> bannerList;
    List<GoodsDetailRP.EvaluateListBean> list;
    List<GoodsDetailRP.GoodsParameterListBean> goodsParameterList;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.banner)
    LoopViewPager banner;
    @BindView(R.id.rcv_parameters)
    RecyclerView rcvParameters;
    @BindView(R.id.tv_evaluation_head)
    TextView tvEvaluationHead;
    @BindView(R.id.rcv_evaluation)
    RecyclerView rcvEvaluation;
    @BindView(R.id.cb_collect)
    CheckBox cbCollect;
    @BindView(R.id.rt_add_cart)
    RelativeLayout rtAddCart;
    @BindView(R.id.tv_html)
    WebView tvHtml;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price_in)
    TextView tvPriceIn;
    @BindView(R.id.tv_original_sale_count)
    TextView saleCountTv;
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    @BindView(R.id.ll_evaluation)
    LinearLayout llEvaluation;
    private BaseRecycleAdapter adapter;
    private String token;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.ctv_djs)
    CountTimerView ctvDjs;
    /**
     * Start and end times in milliseconds, taken from the launching intent. A start time of 0
     * means no countdown is shown.
     */
    Long startTime;
    Long endTime;
    String skillTimeId;
    @Override
    protected void initVariables() {

        presenter = new GoodsDetailP(this, this);

    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void init() {
        // The stop callback is empty, so nothing changes on screen when the countdown reaches
        // zero.
        ctvDjs.setStopListener(new CountTimerView.stopListener() {
            @Override
            public void isStop() {
            }
        });
        try {
            // When an extra is missing, getLongExtra returns the default of 0.
            startTime = getIntent().getLongExtra("startTime", 0);
            endTime = getIntent().getLongExtra("endTime", 0);
        } catch (Exception e) {
            startTime = 0L;
        }
        // The case is chosen against the current time. For example, with now 1000, start 5000 and
        // end 9000, the timer gets 4000 ms and the "until start" label. With start 500 and end
        // 9000, it gets 8000 ms and the "until end" label. With start 500 and end 800, only the
        // "ended" label is set.
        if (startTime != 0) {
            Long now = new Date().getTime();
            if (startTime > now) {
                ctvDjs.setTime(startTime - now);
                // returnData makes this label and the timer visible only for activity types 1 and
                // 2.
                tvState.setText("距开始");
            } else if (endTime < now) {
                tvState.setText("已经结束");
            } else {
                tvState.setText("距结束");
                ctvDjs.setTime(endTime - now);
            }
        }
        setTitlebar();
        token = PreferenceUtils.getPrefString(this, "token", "");
        Map map = new HashMap();
        map.put("goodsId", getIntent().getStringExtra("goodId"));
        // The accountInfoId parameter is given the token itself.
        map.put("accountInfoId",  token);
        presenter.getGoodsDetail(token, map);
        rcvParameters.setLayoutManager(new LinearLayoutManager(mActivity));
        // Built over goodsParameterList while it is still null. returnData supplies the real list
        // through setList.
        specsAdapter = new BaseRecycleAdapter<GoodsDetailHolder.SpecsHolder, GoodsDetailRP.GoodsParameterListBean>(goodsParameterList) {
            @Override
            protected RecyclerView.ViewHolder MyonCreateViewHolder(ViewGroup parent) {
                return GoodsDetailHolder.getSpecsHolder(parent);
            }

            @Override
            protected void MyonBindViewHolder(GoodsDetailHolder.SpecsHolder holder, GoodsDetailRP.GoodsParameterListBean data) {
                holder.tvName.setText(data.getGoodsParameterName());
                holder.tvContext.setText(data.getGoodsParameterValue());
            }
        };
        rcvParameters.setAdapter(specsAdapter);
        // JavaScript is turned on for the HTML description. The wide viewport and overview mode
        // make the page fit the view's width. Pinch zoom is allowed, but the on-screen zoom
        // buttons are hidden.
        WebSettings ws = tvHtml.getSettings();
        ws.setJavaScriptEnabled(true);

        ws.setJavaScriptCanOpenWindowsAutomatically(true);

        ws.setLoadWithOverviewMode(true);

        ws.setUseWideViewPort(true);

        ws.setBuiltInZoomControls(true);

        ws.setDisplayZoomControls(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvEvaluation.setLayoutManager(layoutManager);
        // Built over a null list, in the same way as the specification adapter. returnData fills
        // it.
        adapter = new BaseRecycleAdapter<EvaluationHolder.ViewHolder, GoodsDetailRP.EvaluateListBean>(list) {
            @Override
            protected RecyclerView.ViewHolder MyonCreateViewHolder(ViewGroup parent) {
                return EvaluationHolder.getHolder(parent);
            }

            @Override
            protected void MyonBindViewHolder(EvaluationHolder.ViewHolder holder, GoodsDetailRP.EvaluateListBean data) {
                Glide.with(mActivity).load("http://www.orchard-shop.example/" + data.getUserHead()).into(holder.rivPic);
                holder.tvName.setText(data.getUserName());
                holder.evaRating.setRating(data.getGrade());
                holder.evaRating.setShow(true);
                holder.tvTime.setText(data.getCreateDate());
                holder.tvEvaluate.setText(data.getContent());
            }
        };
        rcvEvaluation.setAdapter(adapter);
    }

    /**
     * Declared after init but assigned inside it. returnData needs it to exist before a code 0
     * result arrives.
     */
    private BaseRecycleAdapter specsAdapter;

    private void setTitlebar() {
        titleBar.setTitleText(this, "商品详情");
    }


    @Override
    public void returnData(int i, Object data) {
        super.returnData(i, data);
        // Code 0 carries the product details. Codes 1 to 3 only confirm the collect, uncollect and
        // add-to-cart requests with a toast.
        switch (i) {
            case 0:
                GoodsDetailRP goodsDetailRP = (GoodsDetailRP) data;
                tvGoodsName.setText(goodsDetailRP.getGoods().getGoodsName());
                tvIntroduce.setText(goodsDetailRP.getGoods().getGoodsDiscript());
                tvPriceIn.setText(goodsDetailRP.getFreight());
                goodsParameterList = goodsDetailRP.getGoodsParameterList();
                int salesCount = goodsDetailRP.getGoods().getSalesCount();
                // A count of zero or less leaves the sales view as it is. Counts above 10000 use
                // integer division and a "w" suffix, so 25300 shows "2w", while exactly 10000
                // still shows "10000".
                if (salesCount > 0) {
                    String temp = salesCount + "";
                    if (salesCount > 10000) {
                        temp = salesCount / 10000 + "w";
                    }
                    saleCountTv.setText("销量:" + temp);
                }

                specsAdapter.setList(goodsParameterList);
                // Type 0 shows the original price with the initial price beside it. Type 1 shows
                // the pre-goods price and type 2 the skill-goods price, each beside the original
                // price and with the countdown made visible. Any other type leaves the price views
                // unchanged.
                switch (goodsDetailRP.getGoods().getActivityType()) {
                    case 0:
                        tvOriginalPrice.setVisibility(View.VISIBLE);
                        tvPrice.setText("¥" + goodsDetailRP.getGoods().getOriginalPrice());

                        tvOriginalPrice.setText("¥" + goodsDetailRP.getGoods().getInitialPrice());
                        break;
                    case 1:
                        tvPrice.setText("¥" + goodsDetailRP.getGoods().getPreGoodsPrice());
                        tvOriginalPrice.setVisibility(View.VISIBLE);
                        tvOriginalPrice.setText("¥" + goodsDetailRP.getGoods().getOriginalPrice());
                        tvState.setVisibility(View.VISIBLE);
                        ctvDjs.setVisibility(View.VISIBLE);

                        break;
                    case 2:
                        tvPrice.setText("¥" + goodsDetailRP.getGoods().getSkillGoodsPrice());
                        tvOriginalPrice.setVisibility(View.VISIBLE);
                        tvOriginalPrice.setText("¥" + goodsDetailRP.getGoods().getOriginalPrice());
                        tvState.setVisibility(View.VISIBLE);
                        ctvDjs.setVisibility(View.VISIBLE);

                        break;
                }
                // A collection status of "0" leaves the box unchecked, and any other value checks
                // it.
                cbCollect.setChecked(!goodsDetailRP.getCollectionStatus().equals("0"));
                String html = goodsDetailRP.getGoods().getContent();
                // The description HTML is wrapped in a viewport meta tag and a style block that
                // limit images and all other elements to the screen width. Relative links inside
                // it resolve against the base address.
                tvHtml.loadDataWithBaseURL("http://www.orchard-shop.example/", "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=no\">" +
                        "<style>" +
                        ".con{ width:100%; margin:0 auto; color:#fff; color:#666; padding:0.5em 0; overflow:hidden; display:block; font-size:0.92em; line-height:1.8em;}\n" +
                        ".con h1,h2,h3,h4,h5,h6{ font-size:1em; }\n" +
                        " img{ max-width: 100% !important; display:block; height:auto !important; }*{ max-width:100% !important; }\n" +
                        "</style><div class=\"con\">"
                        + html
                        + "</div>", "text/html", "utf-8", "");

                // Each comma-separated image path is logged and then added to the end of the base
                // address.
                String[] arraySrc = goodsDetailRP.getGoods().getGoodsImgs().split(",");
                bannerList = new ArrayList<>();
                for (int j = 0; j < arraySrc.length; j++) {
                    LogUtils.e(arraySrc[j]);
                    bannerList.add("http://www.orchard-shop.example/" + arraySrc[j]);

                }
                // The banner is only given images and started when at least one URL was built.
                if (bannerList.size() > 0) {
                    banner.setImgData(bannerList);
                    banner.start();
                }
                // The review section is hidden when the list is null or empty. The adapter still
                // receives the list either way.
                if (goodsDetailRP.getEvaluateList() == null || goodsDetailRP.getEvaluateList().size() == 0) {
                    llEvaluation.setVisibility(View.GONE);
                } else {
                    llEvaluation.setVisibility(View.VISIBLE);

                }
                list = goodsDetailRP.getEvaluateList();
                adapter.setList(list);
                break;

            case 1:
                showShortToast("收藏成功！");
                break;

            case 2:
                showShortToast("取消收藏！");
                break;

            case 3:
                showShortToast("添加购物车成功！");
                break;

        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_goods_detail;
    }

    @OnClick({R.id.tv_more, R.id.cb_collect, R.id.rt_add_cart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_more:
                // The full review list is opened for the same goods id, passed under the "id" key
                // that EvaluationListActivity reads.
                Intent intent=new Intent(this,EvaluationListActivity.class);
                intent.putExtra("id", getIntent().getStringExtra("goodId"));
                startActivity(intent);
                break;
            case R.id.cb_collect:
                Map map = new HashMap();
                // The checkbox has already toggled itself by the time this click is handled. So
                // checked means the user just chose to collect the product, and unchecked means
                // they removed it.
                if (cbCollect.isChecked()) {
                    map.put("targetId",getIntent().getStringExtra("goodId"));
                    presenter.colleconAdd(token, map);
                }
                else {
                    // The removal request sends the goods id under the collectionId key.
                    map.put("collectionId", getIntent().getStringExtra("goodId"));
                    presenter.colletionDel(token, map);
                }
                break;
            case R.id.rt_add_cart:
                Map m = new HashMap();
                m.put("goodsId", getIntent().getStringExtra("goodId"));
                // Each click adds one unit of the product to the cart.
                m.put("count", "1");
                presenter.AddCart(token, m);
                break;
        }
    }
}
