/*
 * Lists the user's orders for one status, with pull-to-refresh, paged load-more and the action
 * buttons that each order state allows. The status arrives in the fragment arguments. init builds
 * the presenter, the adapter and the refresh listener. Resuming, becoming visible and pulling down
 * all reload page 1 through http(0), while load-more calls http(1). The presenter answers through
 * returnData, whose type says whether to replace the list, append to it, or reload after a cancel
 * or a confirmed receipt. httpFinish stops the refresh indicators. The page, mList and token
 * fields are shared by all these paths.
 */
package com.rm.orchard.fragment.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rm.orchard.R;
import com.rm.orchard.activity.mine.ApplyRefundActivity;
import com.rm.orchard.activity.mine.EvaluationActivity;
import com.rm.orchard.activity.mine.LogisticsActivity;
import com.rm.orchard.activity.mine.OrderDetailActivity;
import com.rm.orchard.base.BaseFragment;
import com.rm.orchard.base.BaseRecycleAdapter;
import com.rm.orchard.model.mine.OrderRP;
import com.rm.orchard.presenter.activity.OrderP;
import com.rm.orchard.utils.PreferenceUtils;
import com.rm.orchard.viewholder.OrderHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lint flags fragments with a constructor that takes arguments. The status constructor keeps its
 * value in the arguments, so a fragment the system recreates gets it back.
 */
@SuppressLint("ValidFragment")
public class OrderFragment extends BaseFragment<OrderP> {
    /**
     * The order status filter, sent as "status" with every list request.
     */
    String mStatus;
    @BindView(R.id.rcv_view)
    RecyclerView rcvView;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    /**
     * Re-read from preferences before each reload, so a token that changed while the fragment was
     * away is picked up.
     */
    String token;

    public OrderFragment() {
    }

    public OrderFragment(String status) {
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        setArguments(bundle);
    }

    @Override
    protected void init() {
        mStatus = getArguments().getString("status");
        presenter = new OrderP(this, getActivity());
        token = PreferenceUtils.getPrefString(getActivity(), "token", "");
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rcvView.setLayoutManager(manager);
        // The adapter starts over mList, which may still be null. returnData later hands it the
        // real rows.
        rcvView.setAdapter(adapter = new BaseRecycleAdapter<OrderHolder.ViewHolder, OrderRP.OrderBusListBean>(mList) {
            @Override
            protected RecyclerView.ViewHolder MyonCreateViewHolder(ViewGroup parent) {
                return OrderHolder.getHolder(parent);
            }

            @Override
            protected void MyonBindViewHolder(OrderHolder.ViewHolder holder, OrderRP.OrderBusListBean data) {
                // The labels read "Order no.:" and "N items in total:", followed by the price in
                // yuan.
                holder.tvOrderId.setText("订单编号：" + data.getOrderNo());
                holder.tvGoodsNum.setText("共" + data.getOrderDetailsList().size() + "件商品      合计：");
                holder.tvPrice.setText("¥" + data.getAmount());
                // Reset on every bind because the cancelled case hides the button row, and a
                // recycled holder would otherwise keep it hidden.
                holder.llButton.setVisibility(View.VISIBLE);
                switch (data.getOrderStatus()) {
                    //-1 已取消    0 待付款    1 待发货    2 待收货   20 已完成
                    case -1:
                        holder.tvOrderState.setText("已取消");
                        holder.llButton.setVisibility(View.GONE);
                        break;
                    // Pending payment: the gray button cancels the order through the presenter,
                    // and the orange one opens the order detail screen to pay.
                    case 0:
                        holder.btGray.setVisibility(View.VISIBLE);
                        holder.btCircleOrange.setVisibility(View.GONE);
                        holder.btOrange.setVisibility(View.VISIBLE);
                        holder.tvOrderState.setText("待付款");
                        holder.btOrange.setText("  去付款  ");
                        holder.btGray.setText("取消订单");
                        holder.btGray.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only the child order id is sent. The presenter's answer comes
                                // back through returnData.
                                Map<String, String> map = new ArrayMap<>();
                                map.put("orderBusChildId", data.getOrderBusChildId());
                                presenter.getOrderCancel(token, map);
                            }
                        });
                        holder.btOrange.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The detail screen receives both the child order id and the whole
                                // order as Gson JSON.
                                startActivity(new Intent(getActivity(), OrderDetailActivity.class).putExtra("orderBusChildId",data.getOrderBusChildId()).putExtra("data",new Gson().toJson(data)));
                            }
                        });
                        break;
                    // Awaiting shipment: only the gray button is shown, and it opens the refund
                    // request screen.
                    case 1:
                        holder.btGray.setVisibility(View.VISIBLE);
                        holder.btCircleOrange.setVisibility(View.GONE);
                        holder.btOrange.setVisibility(View.GONE);
                        holder.tvOrderState.setText("待发货");
                        holder.btGray.setText("  退订  ");
                        holder.btGray.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(getActivity(), ApplyRefundActivity.class).putExtra("orderBusChildId",data.getOrderBusChildId()).putExtra("data",new Gson().toJson(data)));
                            }
                        });
                        break;
                    // Awaiting receipt: the outlined button opens logistics and the orange one
                    // confirms receipt.
                    case 2:
                        holder.btGray.setVisibility(View.GONE);
                        holder.btCircleOrange.setVisibility(View.VISIBLE);
                        holder.btOrange.setVisibility(View.VISIBLE);
                        holder.tvOrderState.setText("待收货");
                        holder.btOrange.setText("确认收货");
                        holder.btGray.setText("  退订  ");
                        holder.btCircleOrange.setText("查看物流");
                        holder.btCircleOrange.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(getActivity(), LogisticsActivity.class).putExtra("orderBusChildId",data.getOrderBusChildId()).putExtra("data",new Gson().toJson(data)));
                            }
                        });
                        holder.btGray.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(getActivity(), ApplyRefundActivity.class).putExtra("orderBusChildId",data.getOrderBusChildId()).putExtra("data",new Gson().toJson(data)));
                            }
                        });
                        holder.btOrange.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirming receipt sends only the child order id. The list
                                // reloads once returnData gets the answer.
                                Map<String, String> map = new ArrayMap<>();
                                map.put("orderBusChildId", data.getOrderBusChildId());
                                presenter.orderComplete(token, map);

                            }
                        });
                        break;
                    // Completed: the orange button opens the review screen and the gray one starts
                    // an after-sales request.
                    case 20:
                        holder.btGray.setVisibility(View.VISIBLE);
                        holder.btCircleOrange.setVisibility(View.GONE);
                        holder.btOrange.setVisibility(View.VISIBLE);
                        holder.tvOrderState.setText("已完成");
                        holder.btOrange.setText("去评价");
                        holder.btGray.setText("申请售后");
                        holder.btOrange.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The review targets only the first detail line, so the order
                                // needs at least one. An empty detail list would throw
                                // IndexOutOfBoundsException.
                                startActivity(new Intent(getActivity(), EvaluationActivity.class).putExtra("orderDetailsId",data.getOrderDetailsList().get(0).getOrderDetailsId()).putExtra("data",new Gson().toJson(data)));
                            }
                        });
                        holder.btGray.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(getActivity(), ApplyRefundActivity.class).putExtra("orderBusChildId",data.getOrderBusChildId()).putExtra("data",new Gson().toJson(data)));
                            }
                        });


                        break;
                    // Reviewed: only the gray after-sales button remains.
                    case 21:
                        holder.btGray.setVisibility(View.VISIBLE);
                        holder.btCircleOrange.setVisibility(View.GONE);
                        holder.btOrange.setVisibility(View.GONE);
                        holder.tvOrderState.setText("已评价");
                        holder.btGray.setText("申请售后");
                        holder.btGray.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(getActivity(), ApplyRefundActivity.class).putExtra("orderBusChildId",data.getOrderBusChildId()).putExtra("data",new Gson().toJson(data)));
                            }
                        });

                        break;
                    // Any other status code changes neither the state label nor the buttons.
                    default:
                        break;
                }
                // Each bind of an outer row makes a new layout manager and a new adapter for the
                // nested goods list.
                LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
                manager1.setOrientation(LinearLayoutManager.VERTICAL);
                holder.rcvSon.setLayoutManager(manager1);
                holder.rcvSon.setAdapter(new BaseRecycleAdapter<OrderHolder.OrderDeatilViewHolder, OrderRP.OrderBusListBean.OrderDetailsListBean>(data.getOrderDetailsList()) {

                    @Override
                    protected RecyclerView.ViewHolder MyonCreateViewHolder(ViewGroup parent) {
                        return OrderHolder.getOrderDeatilViewHolder(parent);
                    }

                    @Override
                    protected void MyonBindViewHolder(OrderHolder.OrderDeatilViewHolder holder1, OrderRP.OrderBusListBean.OrderDetailsListBean bean) {
                        // Goods image paths are relative, so a fixed base address is prefixed
                        // before Glide loads them into the row.
                        Glide.with(mActivity).load("http://www.shop.example/" + bean.getGoodsHead()).into(holder1.rivGoodsPic);
                        holder1.tvGoodsName.setText(bean.getGoodsName());
                        holder1.tvGoodsPrice.setText("¥" + bean.getAmount());
                        holder1.tvGoodsNumber.setText("x" + bean.getCount());
                        holder1.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Tapping any goods row opens the detail of the whole parent
                                // order, not of that single item.
                                startActivity(new Intent(getActivity(), OrderDetailActivity.class).putExtra("orderBusChildId",data.getOrderBusChildId()).putExtra("data",new Gson().toJson(data)));
                            }
                        });
                    }
                });
            }
        });
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Asks for page + 1 without moving page. The counter only advances in returnData
                // when rows arrive.
                http(1);
            }

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // A pull-down restarts paging from page 1, so the next load-more asks for page 2.
                page = 1;
                http(0);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on every resume, so changes made in the screens this list opens show up
        // when the user comes back.
        refreshData();
    }

    private void refreshData() {
        token = PreferenceUtils.getPrefString(getActivity(), "token", "");
        page = 1;
        http(0);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Becoming visible triggers the same reload as refreshData: a fresh token, page 1 and a
        // replace-type request.
        if (isVisible) {
            token = PreferenceUtils.getPrefString(getActivity(), "token", "");
            page = 1;
            http(0);
        }
    }

    BaseRecycleAdapter adapter;
    /**
     * The last page that returned rows. It is 0 until a reload sets it to 1.
     */
    private int page;

    /**
     * Pages hold 10 rows. A refresh asks for page 1, a load-more for the next one, and type
     * decides how returnData applies the result.
     */
    private void http(int type) {
        // Example: after a refresh page is 1, so http(1) asks for "2". If rows come back, page
        // becomes 2 and the next load-more asks for "3".
        Map<String, String> map = new HashMap<>();
        map.put("status", mStatus);
        map.put("page", "" + (page + type));
        map.put("rows", "10");
        presenter.getOrderAll(type, token, map);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_order;
    }

    /**
     * The rows currently shown. It is null until the first response.
     */
    private List<OrderRP.OrderBusListBean> mList;

    @Override
    public void returnData(int type, Object result) {
        super.returnData(type, result);
        // Type 0 replaces the list, type 1 appends, type 3 is a cancel result, type 9 a confirmed
        // receipt, and other types are ignored.
        switch (type){
            case 0:
                refreshLayout.finishRefreshing();
                OrderRP rp = (OrderRP) result;
                // The old list is emptied before the reference is replaced. The server's list
                // itself then becomes mList, and later appends grow that list.
                if (mList != null) {
                    mList.clear();
                }
                mList = rp.getOrderBusList();
                adapter.setList(mList);
                break;
            case 1:
                refreshLayout.finishLoadmore();
                OrderRP rp1 = (OrderRP) result;
                // A missing or empty page adds nothing and leaves page unchanged, so the next
                // load-more asks for the same page again.
                if (rp1.getOrderBusList() != null && rp1.getOrderBusList().size() > 0) {
                    if (mList == null) {
                        mList = new ArrayList<>();
                    }
                    mList.addAll(rp1.getOrderBusList());
                    adapter.setList(mList);
                    // Moving page here is what lets the next http(1) ask for the following page.
                    page++;
                }

                break;
            case 3:
            case 9:
                // Shows "cancelled" for type 3 and "receipt confirmed" for type 9, then reloads
                // page 1 as type 0 so the reply replaces the list.
                showShortToast(type == 3 ? "取消成功" : "确认收货成功！");
                // This local token shadows the field and is read fresh for the reload after a
                // cancel or a receipt.
                String token = PreferenceUtils.getPrefString(getActivity(), "token", "");
                Map<String, String> map = new HashMap<>();
                map.put("status", mStatus);
                map.put("page", "1");
                map.put("rows", "10");
                presenter.getOrderAll(0, token, map);
                break;
                default:

                    break;
        }


    }

    @Override
    public void httpFinish() {
        super.httpFinish();
        // Stops both indicators once a request ends, so neither keeps spinning, whichever gesture
        // started it.
        refreshLayout.finishLoadmore();
        refreshLayout.finishRefreshing();
    }
}
