/*
 * Shows the user's cart in a RecyclerView, loading it through ShoppingCartP each time the fragment
 * becomes visible and taking results in returnData by request code. Selection lives in each bean's
 * check flag. showTotal recomputes the total and the select-all box from those flags after every
 * change. Quantity edits and deletions go to the presenter, and a code 1 result reloads the cart.
 * A reload keeps earlier ticks by cart id. Tapping the title bar toggles edit mode, which turns
 * the bottom button from checkout into delete.
 */
package com.rm.orchard.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.rm.orchard.R;
import com.rm.orchard.activity.mine.OrderConfirmActivity;
import com.rm.orchard.base.BaseFragment;
import com.rm.orchard.base.BaseRecycleAdapter;
import com.rm.orchard.model.cart.ShoppingCartRP;
import com.rm.orchard.presenter.fragment.ShoppingCartP;
import com.rm.orchard.utils.DoubleUtils;
import com.rm.orchard.utils.PreferenceUtils;
import com.rm.orchard.viewholder.ShoppingCartHolder;
import com.rm.orchard.widget.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 购物车：勾选、改数量、删除（标题栏“编辑”切换），结算时把勾选的商品交给确认订单
 */
public class ShoppingCartFragment extends BaseFragment<ShoppingCartP> {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.rcv_view)
    RecyclerView rcvView;
    @BindView(R.id.cb_selecter)
    CheckBox cbSelecter;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_deliver_cost)
    TextView tvDeliverCost;
    @BindView(R.id.bt_clearing)
    Button btClearing;
    @BindView(R.id.lay_no)
    LinearLayout layNo;
    @BindView(R.id.lay_yes)
    LinearLayout layYes;
    /**
     * Current cart rows. This list is replaced on each load and handed to the adapter again, so
     * chosen() and showTotal work on the rows just bound.
     */
    private List<ShoppingCartRP.ShoppingCartListBean> list = new ArrayList<>();
    private BaseRecycleAdapter adapter;
    /**
     * Starts false, so the bottom button begins as checkout; only the title bar listener flips it.
     */
    private boolean editing;

    @Override
    protected int getLayout() {
        return R.layout.fragment_shopping_cart;
    }

    @Override
    protected void init() {
        presenter = new ShoppingCartP(this, mActivity);
        titleBar.setTitleText(mActivity, "购物车");
        titleBar.findViewById(R.id.iv_title_back).setVisibility(View.GONE);
        titleBar.setRightText("编辑");
        titleBar.setTitleOnlicListener(new TitleBar.TitleOnlicListener() {
            @Override
            public void onClick(int position) {
                // Any title bar click toggles the mode, whatever position is passed. The two
                // labels are then set to match the new state.
                editing = !editing;
                titleBar.setRightText(editing ? "完成" : "编辑");
                btClearing.setText(editing ? "删除" : "结算");
            }
        });
        rcvView.setLayoutManager(new LinearLayoutManager(mActivity));
        rcvView.setAdapter(adapter = new BaseRecycleAdapter<ShoppingCartHolder.ViewHolder, ShoppingCartRP.ShoppingCartListBean>(list) {
            @Override
            protected RecyclerView.ViewHolder MyonCreateViewHolder(ViewGroup parent) {
                return ShoppingCartHolder.getHolder(parent);
            }

            @Override
            protected void MyonBindViewHolder(final ShoppingCartHolder.ViewHolder holder, final ShoppingCartRP.ShoppingCartListBean data) {
                Glide.with(mActivity).load("http://www.shop.example/" + data.getGoodsHead()).into(holder.rivGoodsPic);
                holder.tvGoodsName.setText(data.getGoodsName());
                holder.tvGoodsPrice.setText("¥" + data.getOriginalPrice());
                // A null or empty initial price shows no text, rather than a lone currency sign;
                // the strike-through flag is set either way.
                holder.tvInitPrice.setText(TextUtils.isEmpty(data.getInitialPrice()) ? "" : "¥" + data.getInitialPrice());
                holder.tvInitPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                holder.tvGoodsNumber.setText(data.getCount() + "");
                holder.cbSelect.setChecked(data.isCheck());
                // A click listener, not a checked-change one, so setChecked during binding does
                // not fire it and overwrite a bean's flag.
                holder.cbSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        data.setCheck(holder.cbSelect.isChecked());
                        showTotal();
                    }
                });
                holder.ivAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bean is not changed here; the shown count only changes once the cart
                        // is reloaded.
                        edit(data, data.getCount() + 1);
                    }
                });
                holder.ivReduce.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reduce does nothing at 1, so a row's quantity never drops below 1 from
                        // here; removal goes through edit-mode delete.
                        if (data.getCount() > 1) edit(data, data.getCount() - 1);
                    }
                });
            }
        });
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Reloads on every show, so changes made on other screens appear.
        if (isVisible) load();
    }

    private void load() {
        // The token comes from preferences, with an empty string when absent; no extra parameters
        // are sent.
        presenter.getShoppingCart(PreferenceUtils.getPrefString(mActivity, "token", ""), new HashMap());
    }

    private void edit(ShoppingCartRP.ShoppingCartListBean data, int count) {
        Map map = new HashMap();
        map.put("shoppingCartId", data.getShoppingCartId());
        // The count is sent as text, e.g. 3 becomes "3".
        map.put("count", count + "");
        presenter.getShoppingEdit(PreferenceUtils.getPrefString(mActivity, "token", ""), map);
    }

    /**
     * Builds a fresh list of the ticked rows in cart order; it is empty when nothing is ticked.
     */
    private List<ShoppingCartRP.ShoppingCartListBean> chosen() {
        List<ShoppingCartRP.ShoppingCartListBean> chosen = new ArrayList<>();
        for (ShoppingCartRP.ShoppingCartListBean bean : list) if (bean.isCheck()) chosen.add(bean);
        return chosen;
    }

    private void showTotal() {
        double total = 0;
        // Sums price times count over ticked rows, e.g. 12.5×2 plus 3.0×1 gives 28.0, which is
        // then formatted by DoubleUtils.m2.
        for (ShoppingCartRP.ShoppingCartListBean bean : chosen()) total += bean.getOriginalPrice() * bean.getCount();
        tvTotalMoney.setText("¥" + DoubleUtils.m2(total));
        // Ticked only when the cart is non-empty and every row is ticked, so an empty cart leaves
        // it unticked.
        cbSelecter.setChecked(list.size() > 0 && chosen().size() == list.size());
    }

    @Override
    public void returnData(int requestCode, Object data) {
        switch (requestCode) {
            case 0:
                ShoppingCartRP rp = (ShoppingCartRP) data;
                // Ticked ids are gathered before the list is replaced, because the new beans
                // arrive unticked.
                Set<String> checked = new HashSet<>();
                for (ShoppingCartRP.ShoppingCartListBean bean : chosen()) checked.add(bean.getShoppingCartId());
                list = rp.getShoppingCartList();
                // Re-ticks rows whose id was ticked before. Rows gone from the server drop out,
                // and new rows stay unticked.
                for (ShoppingCartRP.ShoppingCartListBean bean : list) bean.setCheck(checked.contains(bean.getShoppingCartId()));
                adapter.setList(list);
                // Swaps between the empty-cart layout and the list layout.
                layNo.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                layYes.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                tvDeliverCost.setText("运费：¥" + rp.getFreight());
                showTotal();
                break;
            case 1:
                // Code 1 follows an edit or delete, and the cart is refetched so counts and rows
                // match the server.
                load();
                break;
        }
    }

    @OnClick({R.id.cb_selecter, R.id.bt_clearing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_selecter:
                // Applies the box's new state to every row. All rows are then rebound, because the
                // beans changed outside binding.
                for (ShoppingCartRP.ShoppingCartListBean bean : list) bean.setCheck(cbSelecter.isChecked());
                adapter.notifyDataSetChanged();
                showTotal();
                break;
            case R.id.bt_clearing:
                List<ShoppingCartRP.ShoppingCartListBean> chosen = chosen();
                // An empty selection stops both delete and checkout.
                if (chosen.isEmpty()) {
                    showShortToast("请选择商品！");
                    return;
                }
                if (editing) {
                    String ids = "";
                    // Joins ids with commas and no trailing comma, e.g. ids a and b give "a,b".
                    for (ShoppingCartRP.ShoppingCartListBean bean : chosen) ids += (ids.isEmpty() ? "" : ",") + bean.getShoppingCartId();
                    Map map = new HashMap();
                    map.put("shoppingCartIds", ids);
                    presenter.DelShoppingCart(PreferenceUtils.getPrefString(mActivity, "token", ""), map);
                } else {
                    // Passes the ticked beans as JSON and the total as its displayed text,
                    // currency sign included.
                    startActivity(new Intent(mActivity, OrderConfirmActivity.class)
                            .putExtra("data", new Gson().toJson(chosen))
                            .putExtra("totalMoney", tvTotalMoney.getText().toString()));
                }
                break;
        }
    }
}
