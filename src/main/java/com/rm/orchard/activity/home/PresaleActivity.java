/*
 * Lists presale goods and lets the user add one unit of an item to the cart. init requests page 1
 * of the presale list with the saved token and builds the RecyclerView adapter. returnData type 0
 * then fills both the notice line and the list from one PresaleRP, and type 1 confirms a cart
 * addition with a toast. Row taps open GoodsDetailActivity with the goods id under the key goodId.
 */
package com.rm.orchard.activity.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.rm.orchard.R;
import com.rm.orchard.activity.cart.GoodsDetailActivity;
import com.rm.orchard.base.BaseActivity;
import com.rm.orchard.base.BaseRecycleAdapter;
import com.rm.orchard.model.home.PresaleRP;
import com.rm.orchard.presenter.activity.PresaleP;
import com.rm.orchard.utils.PreferenceUtils;
import com.rm.orchard.viewholder.PresaleHolder;
import com.rm.orchard.widget.TitleBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PresaleActivity extends BaseActivity<PresaleP> {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.rcv_presale)
    RecyclerView rcvPresale;
    @BindView(R.id.tv_notice)
    TextView tvNotice;

    private BaseRecycleAdapter adapter;
    /**
     * Holds the items from the latest type 0 response and stays null until then.
     */
    List<PresaleRP.PregoodsListBean> list;
    @Override
    protected int getLayout() {
        return R.layout.activity_presale;
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected void init() {
        setTitlebar();
        // The presenter is created here in init, before the request on the next lines uses it.
        presenter = new PresaleP(this,this);
        token = PreferenceUtils.getPrefString(this,"token","");
        Map map = new HashMap();
        // The page is sent as the string "1".
        map.put("page", "1");
        presenter.getPresaleList(token,map);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvPresale.setLayoutManager(manager);
        adapter = new BaseRecycleAdapter<PresaleHolder.ViewHolder,PresaleRP.PregoodsListBean> (list) {
            @Override
            protected RecyclerView.ViewHolder MyonCreateViewHolder(ViewGroup parent) {
                return PresaleHolder.getHolder(parent);
            }

            @Override
            protected void MyonBindViewHolder(PresaleHolder.ViewHolder holder, PresaleRP.PregoodsListBean data) {
                Glide.with(mActivity).load("http://www.fruitshop.example/"+data.getGoodsHead()).into(holder.rivPic);
                holder.tvName.setText(data.getGoodsName());
                holder.tvDescribe.setText(data.getGoodsDiscript());
                holder.tvPrice.setText("¥"+data.getPreGoodsPrice());
                // Visibility is set on every bind, so a reused holder always shows the original
                // price next to the presale price.
                holder.tvOriginalPrice.setVisibility(View.VISIBLE);
                holder.tvOriginalPrice.setText("¥"+data.getOriginalPrice());
                holder.ivAddCart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each tap adds one unit of this item using the token read once in init. A
                        // success answer comes back as returnData type 1.
                        Map map = new HashMap();
                        map.put("goodsId", data.getGoodsId());
                        map.put("count", "1");
                        presenter.AddShoppingCart(token,map);
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adapter.notifyDataSetChanged();
                        startActivity(new Intent(getBaseContext(), GoodsDetailActivity.class).putExtra("goodId",data.getGoodsId()));
                    }
                });
            }
        };
        rcvPresale.setAdapter(adapter);
    }

    @Override
    public void returnData(int type, Object data) {
        super.returnData(type, data);
        switch (type) {
            case 0:
                PresaleRP rp = (PresaleRP) data;
                // The SEND_TIME value from the response is shown as is in the notice line above
                // the list.
                tvNotice.setText(rp.getSEND_TIME());
                list = rp.getPregoodsList();
                adapter.setList(list);
                break;
            // Type 1 answers a cart addition made from a row's cart icon.
            case 1:
                showShortToast("添加购物车成功！");
                break;
        }
    }

    private void setTitlebar() {
        titleBar.setTitleText(this, "好货预售");
    }
}
