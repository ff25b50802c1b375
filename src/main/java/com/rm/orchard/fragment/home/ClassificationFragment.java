/*
 * Shows a paged list of goods for one category, from which the user can open a good's details or
 * add one unit to the cart. init reads the category from the arguments and builds the adapter and
 * the pull-to-refresh handlers. The presenter is created only in onFragmentFirstVisible, which
 * also sends the first request, so getData depends on that call having happened. Refresh resets
 * page to 1 and load-more advances it. returnData then replaces or extends list depending on page,
 * and httpFinish ends both refresh indicators.
 */
package com.rm.orchard.fragment.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rm.orchard.R;
import com.rm.orchard.activity.LoginActivity;
import com.rm.orchard.activity.cart.GoodsDetailActivity;
import com.rm.orchard.base.BaseFragment;
import com.rm.orchard.base.BaseRecycleAdapter;
import com.rm.orchard.model.home.SearchListRP;
import com.rm.orchard.presenter.activity.SearchP;
import com.rm.orchard.utils.PreferenceUtils;
import com.rm.orchard.viewholder.ClassificationHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The category name and id come from the constructor arguments, kept in the fragment's arguments
 * so that a fragment the system recreates gets them back. Lint flags the argument constructor.
 */
@SuppressLint("ValidFragment")
public class ClassificationFragment extends BaseFragment<SearchP> {
    @BindView(R.id.rcv_view)
    RecyclerView rcvView;
    /**
     * Backing list handed to the adapter. returnData clears it for page 1 and appends to it for
     * later pages.
     */
    List<SearchListRP.GoodsListBean> list = new ArrayList<>();
    private BaseRecycleAdapter adapter;
    String goodsTypeName;

    String goodsTypeId;

    /**
     * Page number sent with each request, starting at 1. onRefresh resets it and onLoadMore
     * increments it.
     */
    private int page = 1;

    @BindView(R.id.refreshLayout_classification)
    TwinklingRefreshLayout refreshLayout;
    /**
     * Last token read by getData.
     */
    private String token;


    public ClassificationFragment(String goodsTypeName, String goodsTypeId) {
        Bundle bundle = new Bundle();
        bundle.putString("goodsTypeName", goodsTypeName);
        bundle.putString("goodsTypeId", goodsTypeId);
        setArguments(bundle);
    }

    /**
     * Used when the fragment is recreated. It sets no arguments itself and relies on those saved
     * with the fragment.
     */
    public ClassificationFragment() {
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_classification;
    }

    @Override
    protected void init() {
        // Requires arguments, as set by the two-argument constructor. Without them getArguments
        // returns null and this line throws.
        goodsTypeName = getArguments().getString("goodsTypeName");
        goodsTypeId = getArguments().getString("goodsTypeId");
        LinearLayoutManager manager = new LinearLayoutManager(getContext());

        rcvView.setLayoutManager(manager);
        adapter = new BaseRecycleAdapter<ClassificationHolder.ViewHolder, SearchListRP.GoodsListBean>(list) {
            @Override
            protected RecyclerView.ViewHolder MyonCreateViewHolder(ViewGroup parent) {
                return ClassificationHolder.getHolder(parent);
            }

            @Override
            protected void MyonBindViewHolder(ClassificationHolder.ViewHolder holder, final SearchListRP.GoodsListBean data) {
                Glide.with(mActivity).load("http://www.orchard-shop.example/" + data.getGoodsHead()).into(holder.rivPic);
                holder.tvName.setText(data.getGoodsName());
                holder.tvDescribe.setText(data.getGoodsDiscript());
                holder.tvPrice.setText("¥"+data.getOriginalPrice());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The detail screen receives the good's id under the extra key "goodId".
                        startActivity(new Intent(getActivity(),GoodsDetailActivity.class).putExtra("goodId",data.getGoodsId()));
                    }
                });

                holder.ivAddCart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An empty stored token is treated as logged out, so the user is sent to
                        // login instead of adding to the cart.
                        if (PreferenceUtils.getPrefString(getActivity(), "token", "").equals("")) {
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        } else {
                            Map map = new HashMap<>();

                            map.put("goodsId", data.getGoodsId());
                            // Count is sent as the string "1", so each tap adds a single unit.
                            map.put("count", "1");
                            presenter.AddShoppingCart(PreferenceUtils.getPrefString(getActivity(), "token", ""), map);
                        }
                    }
                });
            }
        };
        rcvView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Example: after the first load page is 1. A pull-up makes it 2, and returnData
                // then appends page 2's goods to the existing list.
                page++;
                getData();
            }
        });

    }

    @Override
    protected void onFragmentFirstVisible() {
        presenter = new SearchP(this, getActivity());
        getData();


    }

    private void getData() {
        // The token is re-read on every request, so a login after the fragment appeared is used on
        // the next refresh. It is empty when there is none.
        token = PreferenceUtils.getPrefString(getActivity(), "token", "");

        Map map = new HashMap<>();
        map.put("goodsTypeId", goodsTypeId);
        map.put("page", page);
        presenter.getSearchList(token, map);
    }


    @Override
    public void returnData(int what, Object o) {
        super.returnData(what, o);
        switch (what) {
            // what 1 carries a SearchListRP to show. what 2 only confirms an add-to-cart with a
            // toast.
            case 1:

                SearchListRP rp = (SearchListRP) o;
                // Page 1 means a first load or a refresh, so old items are dropped before adding.
                // Any other page is a load-more, whose items are appended.
                if (page == 1) {
                    refreshLayout.finishRefreshing();
                    list.clear();
                } else {
                    refreshLayout.finishLoadmore();
                }

                list.addAll(rp.getGoodsList());
                adapter.setList(list);
                break;
            case 2:
                showShortToast("添加购物车成功！");
                break;
        }
    }

    @Override
    public void httpFinish() {
        super.httpFinish();
        // Ends whichever indicator is running, without needing to know whether the request was a
        // refresh or a load-more.
        refreshLayout.finishLoadmore();
        refreshLayout.finishRefreshing();
    }
}
