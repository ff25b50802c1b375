/*
 * Shows one order, fetched by the orderBusChildId intent extra, and offers actions that depend on
 * its status, including paying an unpaid order. init creates the OrderP presenter and asks it for
 * the account balance and the order detail. It also wires three checkboxes to act as a single
 * choice of pay method. Presenter replies come back through returnData under a what code. setData
 * fills the address, prices and item list, then sets buttons for each status; their clicks either
 * start another screen or call the presenter. The pay button sends the chosen payType together
 * with requestCode, so the pay reply returns under that code and reaches the WeChat, Alipay or
 * balance branch.
 */
package com.rm.orchard.activity.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rm.orchard.R;
import com.rm.orchard.alipay.AlipayListener;
import com.rm.orchard.alipay.AlipayUtils;
import com.rm.orchard.base.BaseActivity;
import com.rm.orchard.base.BaseRecycleAdapter;
import com.rm.orchard.model.WechatOrderRP;
import com.rm.orchard.model.mine.MyAccountRP;
import com.rm.orchard.model.mine.OrderDetailRP;
import com.rm.orchard.presenter.activity.OrderP;
import com.rm.orchard.utils.PreferenceUtils;
import com.rm.orchard.viewholder.OrderHolder;
import com.rm.orchard.widget.TitleBar;
import com.rm.orchard.wxapi.utils.WXPayUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderDetailActivity extends BaseActivity<OrderP> {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tell)
    TextView tvTell;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.rcv_view)
    RecyclerView rcvView;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_actual_price)
    TextView tvActualPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_delivery_time)
    LinearLayout llDeliveryTime;
    @BindView(R.id.ll_logistics)
    LinearLayout llLogistics;
    @BindView(R.id.ll_to_pay)
    LinearLayout llToPay;
    @BindView(R.id.ll_button)
    LinearLayout llButton;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_buy_time)
    TextView tvBuyTime;
    @BindView(R.id.tv_delivery_time)
    TextView tvDeliveryTime;
    @BindView(R.id.tv_logistics_num)
    TextView tvLogisticsNum;
    @BindView(R.id.bt_gray)
    TextView btGray;
    @BindView(R.id.bt_circle_orange)
    TextView btCircleOrange;
    @BindView(R.id.bt_orange)
    TextView btOrange;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ll_note)
    RelativeLayout llNote;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.cb_wechat)
    CheckBox cbWechat;
    @BindView(R.id.cb_alipay)
    CheckBox cbAlipay;
    @BindView(R.id.cb_purse)
    CheckBox cbPurse;
    /**
     * Always set together with payType: 30 with WxPay, 31 with AliPay, 32 with Balance. It is
     * passed to getOrderPay and comes back as the what code in returnData.
     */
    private int requestCode;
    private String payType;
    /**
     * Assigned when a what 2 reply arrives. Button listeners read it at click time, so they use
     * the latest loaded detail.
     */
    OrderDetailRP orderDetailRP;
    /**
     * Stays unset until setData copies in the detail's item list.
     */
    List<OrderDetailRP.OrderDetailsListBean> list;
    protected BaseRecycleAdapter mAdapter;

    @Override
    protected void initVariables() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void init() {
        setTitlebar();
        presenter = new OrderP(this, this);
        // Read from preferences with an empty default; every presenter call in this class passes
        // it.
        token = PreferenceUtils.getPrefString(mActivity, "token", "");

        HashMap<String,Object> param = new HashMap<>();
        // Sent with an empty parameter map; the balance reply arrives as what 12 and fills
        // tvMoney.
        presenter.getAccount(token, param);


        Map<String, Object> map = new HashMap<>();
        // The intent extra is the only key sent for the detail request; its reply is what 2.
        map.put("orderBusChildId", getIntent().getStringExtra("orderBusChildId"));
        presenter.getOrderDetail(token, map);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rcvView.setLayoutManager(layoutManager);

        // list is still unset when the adapter is built; rows appear once setData hands the loaded
        // list over through setList.
        rcvView.setAdapter(mAdapter = new BaseRecycleAdapter<OrderHolder.OrderDeatilViewHolder,
                OrderDetailRP.OrderDetailsListBean>(list) {
            @Override
            protected RecyclerView.ViewHolder MyonCreateViewHolder(ViewGroup parent) {
                return OrderHolder.getOrderDeatilViewHolder(parent);
            }

            @Override
            protected void MyonBindViewHolder(OrderHolder.OrderDeatilViewHolder holder, OrderDetailRP.OrderDetailsListBean orderDetailsListBean) {
                // The image path from getGoodsHead is appended to a fixed host prefix.
                Glide.with(mActivity).load("http://www.fruit-store.example/" + orderDetailsListBean.getGoodsHead()).into(holder.rivGoodsPic);
                holder.tvGoodsName.setText(orderDetailsListBean.getGoodsName());
                // A count of 2 shows as "x2", and an amount of 12.5 shows as "¥12.5".
                holder.tvGoodsNumber.setText("x" + orderDetailsListBean.getCount());
                holder.tvGoodsPrice.setText("¥" + orderDetailsListBean.getAmount());
            }
        });
        // These defaults mean a pay press before any checkbox changes pays by WeChat with code 30.
        payType = "WxPay";
        requestCode = 30;
        // Each listener acts only when its box becomes checked, so unchecking a box by hand leaves
        // payType as it was. setRadioButtonState then unchecks the other two boxes; their
        // listeners receive false and do nothing, so the calls do not loop.
        cbWechat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    payType = "WxPay";
                    requestCode = 30;
                    setRadioButtonState();
                }
            }
        });
        cbAlipay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    payType = "AliPay";
                    requestCode = 31;
                    setRadioButtonState();
                }
            }
        });
        cbPurse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    payType = "Balance";
                    requestCode = 32;
                    setRadioButtonState();
                }
            }
        });
    }
    /**
     * Sets the title to "订单详情" (order detail).
     */
    private void setTitlebar() {
        titleBar.setTitleText(this, "订单详情");
    }

    /**
     * Makes the three checkboxes behave like radio buttons: only the box that matches payType
     * stays checked. For example, payType "AliPay" gives wechat false, alipay true and purse
     * false.
     */
    private void setRadioButtonState() {
        cbWechat.setChecked("WxPay".equals(payType));
        cbAlipay.setChecked("AliPay".equals(payType));
        cbPurse.setChecked("Balance".equals(payType));
    }


    /**
     * Registered only in the WeChat pay branch; while it is non-null, a receiver is registered.
     */
    private MyBroadcastReciver mMyBroadcastReciver;

    /**
     * The what codes are: 3 and 9 close the screen, 2 is the order detail, 12 is the account, and
     * 30, 31 and 32 are the pay replies named by requestCode.
     */
    @Override
    public void returnData(int what, Object object) {
        super.returnData(what, object);
        switch (what) {
            case 3:
                finish();
                break;
            case 2:
                // The cast expects the what 2 reply to be an OrderDetailRP; setData then redraws
                // the whole screen from it.
                orderDetailRP = (OrderDetailRP) object;
                setData();
                break;
            case 9:
                // Shows a receipt-confirmed toast ("确认收货成功！"), then closes the screen.
                showShortToast("确认收货成功！");
                finish();
                break;

            // The reply object is written to JSON and read back as WechatOrderRP. Whatever type
            // the presenter delivers converts as long as its field names match.
            case 30:

                Gson gson = new Gson();
                String json = gson.toJson(object);
                WechatOrderRP wechatOrderRP = gson.fromJson(json, new TypeToken<WechatOrderRP>() {
                }.getType());
                // packageValue is fixed at "Sign=WXPay"; every other field, including the sign,
                // comes from the reply as received. The request goes out under the reply's appId.
                new WXPayUtils.WXPayBuilder()
                        .setAppId(wechatOrderRP.getAppId())        //appid
                        .setPartnerId(wechatOrderRP.getPartnerId())  //商户号
                        .setPrepayId(wechatOrderRP.getPrepayId())   //预支付交易会话ID
                        .setPackageValue("Sign=WXPay")
                        .setNonceStr(wechatOrderRP.getNonceStr())   //随机字符串
                        .setTimeStamp(wechatOrderRP.getTimeStamp()) //时间戳
                        .setSign(wechatOrderRP.getSign())          //签名
                        .build().toWXPayNotSign(this, wechatOrderRP.getAppId());
                // The screen waits for a broadcast with action "com.rm.orchard"; when
                // MyBroadcastReciver gets it, the screen closes.
                IntentFilter filter = new IntentFilter();
                filter.addAction("com.rm.orchard");
                // The earlier receiver is unregistered before a new one replaces it, so repeated
                // pay presses leave only one registered. onDestroy releases the last one.
                if (mMyBroadcastReciver != null) {
                    unregisterReceiver(mMyBroadcastReciver);
                }
                mMyBroadcastReciver = new MyBroadcastReciver();
                registerReceiver(mMyBroadcastReciver, filter);

                break;
            case 31:
                // The reply's string form is handed to Alipay. Only the success callback is
                // handled: it sets RESULT_OK and closes the screen, while any other outcome leaves
                // it open.
                new AlipayUtils(this,new AlipayListener(){

                    @Override
                    public void success() {
                        setResult(RESULT_OK);
                        finish();
                    }
                }).pay(object.toString());
                break;
            case 32:
                // A balance payment finishes in this reply, so the screen shows "支付成功！" (payment
                // succeeded) and closes without any further step.
                showShortToast("支付成功！");
                finish();
                break;

            case 12:
                MyAccountRP myAccountRP = (MyAccountRP) object;
                // The balance is followed by the currency unit and a full-width closing
                // parenthesis, e.g. 88.0 shows as "88.0元）".
                tvMoney.setText(myAccountRP.getBalance() + "元）");
                break;
        }
    }

    /**
     * Called only from the what 2 reply, after orderDetailRP is set. Every line reads
     * getOrderBusChild(), so the reply must carry one.
     */
    private void setData() {
        tvName.setText(orderDetailRP.getOrderBusChild().getLinkman());
        tvTell.setText(orderDetailRP.getOrderBusChild().getMobile());
        // The province, city, district and street parts are joined with no separator.
        tvAddress.setText(orderDetailRP.getOrderBusChild().getProvinceName() +
                orderDetailRP.getOrderBusChild().getCityName() +
                orderDetailRP.getOrderBusChild().getDistrictName() +
                orderDetailRP.getOrderBusChild().getDeliveryAddress());
        tvOrderNum.setText(orderDetailRP.getOrderBusChild().getOrderNo());
        tvPrice.setText("¥" + orderDetailRP.getOrderBusChild().getOriginalAmount());
        tvActualPrice.setText("¥" + orderDetailRP.getOrderBusChild().getAmount());
        tvBuyTime.setText(orderDetailRP.getOrderBusChild().getCreateDate());
        // The note row is hidden when the remark is null or empty, and shown with its text
        // otherwise.
        if (orderDetailRP.getOrderBusChild().getRemark() == null || orderDetailRP.getOrderBusChild().getRemark().isEmpty()) {
            llNote.setVisibility(View.GONE);
        } else {
            llNote.setVisibility(View.VISIBLE);
            tvNote.setText(orderDetailRP.getOrderBusChild().getRemark());
        }
        // Keeps the new list in the field and hands it to the adapter, replacing any rows shown
        // before.
        list = orderDetailRP.getOrderDetailsList();
        mAdapter.setList(list);
        // Status codes: 0 is awaiting payment, 1 awaiting shipment, 2 awaiting receipt, 20
        // completed, 21 reviewed and -1 cancelled. Any other value leaves every view as the layout
        // set it.
        switch (orderDetailRP.getOrderBusChild().getOrderStatus()) {
            case 1:
                tvState.setText("待发货");
                // The coupon row shows only for a nonzero couponAmount; 5.0 shows as "-¥5.0".
                // Statuses 2, 20 and 21 repeat this check.
                if (orderDetailRP.getOrderBusChild().getCouponAmount() == 0.0) {
                    llCoupon.setVisibility(View.GONE);
                } else {
                    llCoupon.setVisibility(View.VISIBLE);
                    tvSave.setText("-¥" + orderDetailRP.getOrderBusChild().getCouponAmount());
                }
                llLogistics.setVisibility(View.GONE);
                llDeliveryTime.setVisibility(View.GONE);
                // For awaiting shipment, only the gray "退订" (cancel) button shows. It opens the
                // refund screen with the order id and the orderBusChild as JSON.
                btGray.setText("  退订  ");
                btOrange.setVisibility(View.GONE);
                btGray.setVisibility(View.VISIBLE);
                btCircleOrange.setVisibility(View.GONE);
                btGray.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(mActivity, ApplyRefundActivity.class)
                                .putExtra("orderBusChildId", orderDetailRP.getOrderBusChild().getOrderBusChildId())
                                .putExtra("data", new Gson().toJson(orderDetailRP.getOrderBusChild()))
                        );
                    }
                });
                break;
            case 2:
                tvState.setText("待收货");
                if (orderDetailRP.getOrderBusChild().getCouponAmount() == 0.0) {
                    llCoupon.setVisibility(View.GONE);
                } else {
                    llCoupon.setVisibility(View.VISIBLE);
                    tvSave.setText("-¥" + orderDetailRP.getOrderBusChild().getCouponAmount());
                }
                // Awaiting receipt shows the logistics number and send date, plus three buttons:
                // confirm receipt, cancel and view logistics.
                llLogistics.setVisibility(View.VISIBLE);
                tvLogisticsNum.setText(orderDetailRP.getOrderBusChild().getLogisticsNo());
                llDeliveryTime.setVisibility(View.VISIBLE);
                tvDeliveryTime.setText(orderDetailRP.getOrderBusChild().getSendforDate());
                btOrange.setText("确认收货");
                btGray.setText("  退订  ");
                btCircleOrange.setText("查看物流");
                btOrange.setVisibility(View.VISIBLE);
                btGray.setVisibility(View.VISIBLE);
                btCircleOrange.setVisibility(View.VISIBLE);
                btCircleOrange.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Logistics gets the same id and orderBusChild JSON that the refund screen
                        // gets.
                        startActivity(new Intent(mActivity, LogisticsActivity.class)
                                .putExtra("orderBusChildId", orderDetailRP.getOrderBusChild().getOrderBusChildId())
                                .putExtra("data", new Gson().toJson(orderDetailRP.getOrderBusChild()))
                        );
                    }
                });
                btGray.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(mActivity, ApplyRefundActivity.class)
                                .putExtra("orderBusChildId", orderDetailRP.getOrderBusChild().getOrderBusChildId())
                                .putExtra("data", new Gson().toJson(orderDetailRP.getOrderBusChild()))
                        );
                    }
                });
                btOrange.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Map<String, Object> map = new ArrayMap<>();
                        map.put("orderBusChildId", orderDetailRP.getOrderBusChild().getOrderBusChildId());
                        // Confirming receipt sends only the order id to orderComplete.
                        presenter.orderComplete(token, map);
                    }
                });
                break;
            case 0:
                tvState.setText("待付款");
                // Only status 0 makes the pay-method area visible, since the checkbox choice
                // matters only for an unpaid order.
                llToPay.setVisibility(View.VISIBLE);
                llCoupon.setVisibility(View.GONE);
                llLogistics.setVisibility(View.GONE);
                llDeliveryTime.setVisibility(View.GONE);

                btOrange.setText("  去付款  ");
                btGray.setText("取消订单");
                btOrange.setVisibility(View.VISIBLE);
                btGray.setVisibility(View.VISIBLE);
                btCircleOrange.setVisibility(View.GONE);
                btGray.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Map<String, Object> map = new ArrayMap<>();
                        map.put("orderBusChildId", orderDetailRP.getOrderBusChild().getOrderBusChildId());
                        // Cancelling sends only the order id to getOrderCancel.
                        presenter.getOrderCancel(token, map);
                    }
                });
                btOrange.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("orderBusChildId", orderDetailRP.getOrderBusChild().getOrderBusChildId());
                        // payType and requestCode are read at click time, so the latest checkbox
                        // choice decides both the pay type and the reply branch. For example, with
                        // Balance chosen, code 32 goes out and the what 32 reply closes the
                        // screen.
                        map.put("payType", payType);
                        presenter.getOrderPay(requestCode, token, map);
                    }
                });
                break;

            case -1:
                tvState.setText("已取消");
                llCoupon.setVisibility(View.GONE);
                llLogistics.setVisibility(View.GONE);
                llDeliveryTime.setVisibility(View.GONE);
                // A cancelled order offers no action, so the whole button bar is hidden.
                llButton.setVisibility(View.GONE);
                break;
            case 20:
                tvState.setText("已完成");
                if (orderDetailRP.getOrderBusChild().getCouponAmount() == 0.0) {
                    llCoupon.setVisibility(View.GONE);
                } else {
                    llCoupon.setVisibility(View.VISIBLE);
                    tvSave.setText("-¥" + orderDetailRP.getOrderBusChild().getCouponAmount());
                }
                llLogistics.setVisibility(View.VISIBLE);
                tvLogisticsNum.setText(orderDetailRP.getOrderBusChild().getLogisticsNo());
                llDeliveryTime.setVisibility(View.VISIBLE);
                tvDeliveryTime.setText(orderDetailRP.getOrderBusChild().getSendforDate());
                btOrange.setText("去评价");
                btOrange.setVisibility(View.VISIBLE);
                btGray.setVisibility(View.VISIBLE);
                btCircleOrange.setVisibility(View.GONE);
                btGray.setText("申请售后");
                btOrange.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The review screen gets the orderDetailsId of the first item in the list
                        // and the whole detail as JSON.
                        startActivity(new Intent(mActivity, EvaluationActivity.class)
                                .putExtra("orderDetailsId", orderDetailRP.getOrderDetailsList().get(0).getOrderDetailsId())
                                .putExtra("data", new Gson().toJson(orderDetailRP))
                        );
                    }
                });
                btGray.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // From statuses 20 and 21, the refund screen gets the whole orderDetailRP
                        // as JSON, while statuses 1 and 2 pass only the orderBusChild.
                        startActivity(new Intent(mActivity, ApplyRefundActivity.class)
                                .putExtra("orderBusChildId", orderDetailRP.getOrderBusChild().getOrderBusChildId())
                                .putExtra("data", new Gson().toJson(orderDetailRP))
                        );
                    }
                });
                break;
            case 21:
                tvState.setText("已评价");
                if (orderDetailRP.getOrderBusChild().getCouponAmount() == 0.0) {
                    llCoupon.setVisibility(View.GONE);
                } else {
                    llCoupon.setVisibility(View.VISIBLE);
                    tvSave.setText("-¥" + orderDetailRP.getOrderBusChild().getCouponAmount());
                }
                llLogistics.setVisibility(View.VISIBLE);
                tvLogisticsNum.setText(orderDetailRP.getOrderBusChild().getLogisticsNo());
                llDeliveryTime.setVisibility(View.VISIBLE);
                tvDeliveryTime.setText(orderDetailRP.getOrderBusChild().getSendforDate());
                // A reviewed order keeps only the after-sales button.
                btOrange.setVisibility(View.GONE);
                btGray.setText("申请售后");
                btGray.setVisibility(View.VISIBLE);
                btCircleOrange.setVisibility(View.GONE);
                btGray.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(mActivity, ApplyRefundActivity.class)
                                .putExtra("orderBusChildId", orderDetailRP.getOrderBusChild().getOrderBusChildId())
                                .putExtra("data", new Gson().toJson(orderDetailRP))
                        );
                    }
                });
                break;
            default:
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only when the WeChat branch has registered a receiver.
        if (mMyBroadcastReciver != null) {
            unregisterReceiver(mMyBroadcastReciver);
        }
    }

    private class MyBroadcastReciver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver is registered for this one action only, and receiving it closes the
            // screen.
            if (intent.getAction().equals("com.rm.orchard")) {
                finish();
            }
        }
    }

}
