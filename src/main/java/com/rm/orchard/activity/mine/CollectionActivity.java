/*
 * Shows the user's favourite goods as a vertical list. init creates CollectionP, requests page 1
 * of the collection with the stored token, and sets up a RecyclerView adapter. Each row loads its
 * picture with Glide, shows the name, description and prices, and offers add-to-cart and
 * open-detail actions. Results arrive in returnData: code 0 carries a CollectionRP whose list
 * replaces the adapter's data, and code 1 confirms an add-to-cart. The presenter, token and
 * adapter are shared by init, the row listeners and returnData.
 */
package com.rm.orchard.activity.mine;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.rm.orchard.R;
import com.rm.orchard.activity.cart.GoodsDetailActivity;
import com.rm.orchard.base.BaseActivity;
import com.rm.orchard.base.BaseRecycleAdapter;
import com.rm.orchard.model.mine.CollectionRP;
import com.rm.orchard.presenter.activity.CollectionP;
import com.rm.orchard.utils.PreferenceUtils;
import com.rm.orchard.viewholder.CollectionHolder;
import com.rm.orchard.widget.TitleBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的收藏界面
 */
public class CollectionActivity extends BaseActivity<CollectionP> {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.rcv_collection)
    RecyclerView rcvCollection;
    /**
     * Declared with a raw type; the anonymous subclass in init fixes the holder and row types.
     */
    private BaseRecycleAdapter adapter;
    /**
     * Null when the adapter is built; it is replaced by the list from each code 0 result, which is
     * then handed to the adapter through setList.
     */
    List<CollectionRP.ColleconListBean> list;

    @Override
    protected void initVariables() {

    }

    @Override
    protected void init() {
        setTitlebar();
        token = PreferenceUtils.getPrefString(this,"token","");
        presenter = new CollectionP(this, this);
        // Only the first page is ever requested from this screen.
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        presenter.getCollectionList(token, map);


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvCollection.setLayoutManager(layoutManager);
        // The anonymous adapter supplies row creation through CollectionHolder and row binding
        // below; the list it starts with is the current value of list.
        adapter = new BaseRecycleAdapter<CollectionHolder.ViewHolder, CollectionRP.ColleconListBean>(list) {

            @Override
            protected RecyclerView.ViewHolder MyonCreateViewHolder(ViewGroup parent) {
                return CollectionHolder.getHolder(parent);
            }

            @Override
            protected void MyonBindViewHolder(CollectionHolder.ViewHolder holder, final CollectionRP.ColleconListBean data) {
                // The image URL is a fixed host prefix followed by the goods head path from the
                // row data.
                Glide.with(mActivity).load("http://www.orchard.example/" + data.getGoodsHead()).into(holder.rivPic);
                holder.tvName.setText(data.getGoodsName());
                holder.tvDescribe.setText(data.getGoodsDiscript());
                holder.tvPrice.setText("¥" + data.getOriginalPrice());
                // VISIBLE is set back explicitly because holders are reused, and a holder may
                // still carry GONE from an earlier row that had no initial price.
                if (TextUtils.isEmpty(data.getInitialPrice())) {
                    holder.tvOriginalPrice.setVisibility(View.GONE);
                } else {
                    holder.tvOriginalPrice.setVisibility(View.VISIBLE);
                    holder.tvOriginalPrice.setText("¥" + data.getInitialPrice());
                }

                // A new listener is attached on every bind, so it always adds exactly one unit of
                // the goods shown in this row at that moment.
                holder.ivAddCart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<String, String> map = new HashMap<>();
                        map.put("goodsId", data.getGoodsId());
                        map.put("count", "1");
                        presenter.AddShoppingCart(token, map);
                    }
                });

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adapter.notifyDataSetChanged();
                        // The goods id travels to the detail screen under the extra key goodId.
                        startActivity(new Intent(getBaseContext(), GoodsDetailActivity.class).putExtra("goodId", data.getGoodsId()));
                    }
                });

            }
        };
        rcvCollection.setAdapter(adapter);

    }

    @Override
    public void returnData(int code, Object obj) {
        super.returnData(code, obj);

        // Code 0 swaps in the fetched list and code 1 shows the add-to-cart toast; other codes get
        // only the base handling.
        switch (code) {
            case 0:
                list = ((CollectionRP) obj).getColleconList();
                adapter.setList(list);
                break;
            case 1:
                showShortToast("添加购物车成功！");
                break;
        }
    }

    private void setTitlebar() {
        titleBar.setTitleText(this,"我的收藏");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_collection;
    }
}
