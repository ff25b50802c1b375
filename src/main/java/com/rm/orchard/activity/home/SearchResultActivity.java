/*
 * Shows goods matching the search text passed in the text extra, and lets each row open its detail
 * screen or add one unit to the cart. init fills the search box with that text, requests page 1 of
 * results with goodsName set to it, and sets up the list adapter. The presenter's type 1 answer
 * replaces the adapter's list. The cart icon sends users without a saved token to LoginActivity
 * instead of calling the presenter.
 */
package com.rm.orchard.activity.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.rm.orchard.R;
import com.rm.orchard.activity.LoginActivity;
import com.rm.orchard.activity.cart.GoodsDetailActivity;
import com.rm.orchard.base.BaseActivity;
import com.rm.orchard.base.BaseRecycleAdapter;
import com.rm.orchard.model.home.SearchListRP;
import com.rm.orchard.presenter.activity.SearchP;
import com.rm.orchard.utils.PreferenceUtils;
import com.rm.orchard.viewholder.ClassificationHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchResultActivity extends BaseActivity<SearchP> {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rcv_view)
    RecyclerView rcvView;

    private BaseRecycleAdapter adapter;
    /**
     * Results from the latest type 1 answer. It is null when the adapter is built.
     */
    List<SearchListRP.GoodsListBean> list;

    @Override
    protected int getLayout() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected void init() {
        // The box only displays the text. The request below reads the extra again, not the box
        // contents.
        etSearch.setText(getIntent().getStringExtra("text"));
        presenter = new SearchP(this, this);
        token = PreferenceUtils.getPrefString(this, "token", "");
        Map map = new HashMap();
        map.put("goodsName", getIntent().getStringExtra("text"));
        map.put("page", "1");
        presenter.getSearchList(token, map);
        // LinearLayoutManager is vertical by default, as on the other list screens.
        rcvView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseRecycleAdapter<ClassificationHolder.ViewHolder, SearchListRP.GoodsListBean>(list) {
            @Override
            protected RecyclerView.ViewHolder MyonCreateViewHolder(ViewGroup parent) {
                return ClassificationHolder.getHolder(parent);
            }

            @Override
            protected void MyonBindViewHolder(ClassificationHolder.ViewHolder holder, final SearchListRP.GoodsListBean data) {
                Glide.with(mActivity).load("http://www.fruitshop.example/" + data.getGoodsHead()).into(holder.rivPic);
                holder.tvName.setText(data.getGoodsName());
                holder.tvDescribe.setText(data.getGoodsDiscript());
                // Rows here show the original price.
                holder.tvPrice.setText("¥" + data.getOriginalPrice());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getBaseContext(), GoodsDetailActivity.class).putExtra("goodId", data.getGoodsId()));
                    }
                });
                holder.ivAddCart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The token is read again at tap time instead of using the field from
                        // init, so a login completed after init is picked up.
                        if (PreferenceUtils.getPrefString(SearchResultActivity.this, "token", "").equals("")) {
                            startActivity(new Intent(SearchResultActivity.this, LoginActivity.class));
                        }else{
                            Map map = new HashMap();
                            map.put("goodsId", data.getGoodsId());
                            map.put("count", "1");
                            presenter.AddShoppingCart(PreferenceUtils.getPrefString(SearchResultActivity.this, "token", ""), map);
                        }
                    }
                });
            }
        };
        rcvView.setAdapter(adapter);
    }

    @Override
    public void returnData(int type, Object data) {
        super.returnData(type, data);
        switch (type) {
            // Type 1 carries the search results. Other type codes get only the base class
            // handling.
            case 1:
                list = ((SearchListRP) data).getGoodsList();
                adapter.setList(list);
                break;
        }
    }

    /**
     * The back icon closes this screen and returns to whichever screen launched it.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
