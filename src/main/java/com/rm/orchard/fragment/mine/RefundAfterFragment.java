/*
 * Shows the user's refund and after-sales orders for one status as cards listing their goods, and
 * each card opens a refund detail screen. The status arrives in the fragment arguments. init
 * builds the adapter, onFragmentFirstVisible creates the presenter and requests page 1, and
 * returnData puts the response list into the adapter. The cards reuse the order card layout but
 * hide its button row and its freight text.
 */
package com.rm.orchard.fragment.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.rm.orchard.R;
import com.rm.orchard.activity.mine.RefundAfterDetailActivity;
import com.rm.orchard.base.BaseFragment;
import com.rm.orchard.base.BaseRecycleAdapter;
import com.rm.orchard.model.mine.AfterSalesRP;
import com.rm.orchard.presenter.activity.OrderP;
import com.rm.orchard.utils.PreferenceUtils;
import com.rm.orchard.viewholder.OrderHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lint flags fragments with a constructor that takes arguments. The status constructor keeps its
 * value in the arguments, so a fragment the system recreates gets it back.
 */
@SuppressLint("ValidFragment")
public class RefundAfterFragment extends BaseFragment<OrderP> {

    /**
     * The status filter sent with the after-sales request.
     */
    String mStatus;
    @BindView(R.id.rcv_view)
    RecyclerView rcvView;

    public RefundAfterFragment() {
    }

    public RefundAfterFragment(String status) {
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        setArguments(bundle);
    }

    @Override
    protected void init() {
        mStatus = getArguments().getString("status");

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rcvView.setLayoutManager(manager);
        // Starts over a null list. returnData supplies the rows later.
        rcvView.setAdapter(adapter = new BaseRecycleAdapter<OrderHolder.ViewHolder, AfterSalesRP.OrderRefundListBean>(list) {
            @Override
            protected RecyclerView.ViewHolder MyonCreateViewHolder(ViewGroup parent) {
                return OrderHolder.getHolder(parent);
            }

            @Override
            protected void MyonBindViewHolder(OrderHolder.ViewHolder holder, AfterSalesRP.OrderRefundListBean data) {
                holder.tvOrderId.setText("订单编号：" + data.getOrderNo());
                holder.tvGoodsNum.setText("共" + data.getOrderDetailsList().size() + "件商品      合计：");
                holder.tvPrice.setText("¥" + data.getAmount());
                // These cards have no actions, so the freight text and the button row are hidden
                // on every bind.
                holder.tvFreightOrSave.setVisibility(View.GONE);
                holder.llButton.setVisibility(View.GONE);
                // Status 11 shows "pending review" and 12 shows "refunded". Other codes leave the
                // state label as it was.
                switch (data.getOrderStatus()){
                    case 11:

                        holder.tvOrderState.setText("待审核");

                        break;
                    case 12:

                        holder.tvOrderState.setText("已退订");

                        break;
                }
                LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
                manager1.setOrientation(LinearLayoutManager.VERTICAL);
                holder.rcvSon.setLayoutManager(manager1);
                // Each bind makes a fresh layout manager and adapter for the nested goods list.
                holder.rcvSon.setAdapter(new BaseRecycleAdapter<OrderHolder.OrderDeatilViewHolder, AfterSalesRP.OrderRefundListBean.OrderDetailsListBean>(data.getOrderDetailsList()) {

                    @Override
                    protected RecyclerView.ViewHolder MyonCreateViewHolder(ViewGroup parent) {
                        return OrderHolder.getOrderDeatilViewHolder(parent);
                    }

                    @Override
                    protected void MyonBindViewHolder(OrderHolder.OrderDeatilViewHolder holder, AfterSalesRP.OrderRefundListBean.OrderDetailsListBean data) {
                        // Image paths are relative and get a fixed base address prefixed before
                        // Glide loads them.
                        Glide.with(mActivity).load("http://www.shop.example/" + data.getGoodsHead()).into(holder.rivGoodsPic);
                        holder.tvGoodsName.setText(data.getGoodsName());
                        holder.tvGoodsPrice.setText("¥" + data.getAmount());
                        holder.tvGoodsNumber.setText("x" + data.getCount());
                    }
                });
                // Forward touches on the nested list to the item so the whole card stays clickable
                holder.rcvSon.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // The card's own onTouchEvent turns taps on the goods area into the card's
                        // click, which opens the detail screen.
                        holder.itemView.onTouchEvent(event);
                        // Returning true keeps the nested list from handling the event itself, so
                        // it neither scrolls nor takes taps.
                        return true;
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the child order id is passed to the detail screen.
                        Intent intent = new Intent(getActivity(), RefundAfterDetailActivity.class);
                        intent.putExtra("orderBusChildId",data.getOrderBusChildId());
                        startActivity(intent);
                    }
                });
            }
        });
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // The presenter is created here, not in init, so no request or reply can happen before the
        // fragment is first shown.
        presenter = new OrderP(this,getActivity());
        String token = PreferenceUtils.getPrefString(getActivity(), "token", "");
        // Only page 1 is fetched, and no "rows" value is sent.
        Map<String, String> map = new HashMap<>();
        map.put("status",mStatus);
        map.put("page","1");
        presenter.getAfterSales(token,map);

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_refund_after;
    }
    List<AfterSalesRP.OrderRefundListBean> list;
    BaseRecycleAdapter adapter;

    @Override
    public void returnData(int type, Object result) {
        super.returnData(type, result);
        // Every result is cast to AfterSalesRP whatever its type, and its list replaces the whole
        // list.
        AfterSalesRP response = (AfterSalesRP) result;
        list = response.getOrderRefundList();
        adapter.setList(list);

    }
}
