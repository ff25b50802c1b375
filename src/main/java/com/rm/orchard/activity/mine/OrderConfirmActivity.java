/*
 * Order confirmation screen. It takes the checked cart items as JSON in the "data" extra and the
 * total as a string in the "totalMoney" extra, shows them, and lets the user pick an address, a
 * coupon and a payment method before submitting through OrderConfirmP. Server replies come back
 * through returnData keyed by request code. The case 3 reply shows the balance and starts the
 * address query. Case 5 fills in the default address, and cases 0, 1 and 2 continue with WeChat,
 * Alipay or balance payment. The three checkboxes set payType and requestCode together, and submit
 * sends both. A delivery address must be set before submitting.
 */
package com.rm.orchard.activity.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rm.orchard.R;
import com.rm.orchard.alipay.AlipayListener;
import com.rm.orchard.alipay.AlipayUtils;
import com.rm.orchard.base.BaseActivity;
import com.rm.orchard.base.BaseRecycleAdapter;
import com.rm.orchard.model.WechatOrderRP;
import com.rm.orchard.model.cart.ShoppingCartRP;
import com.rm.orchard.model.mine.AddressRP;
import com.rm.orchard.model.mine.CouponsRP;
import com.rm.orchard.model.mine.MyAccountRP;
import com.rm.orchard.presenter.activity.OrderConfirmP;
import com.rm.orchard.utils.DoubleUtils;
import com.rm.orchard.utils.LogUtils;
import com.rm.orchard.utils.PreferenceUtils;
import com.rm.orchard.viewholder.OrderHolder;
import com.rm.orchard.widget.TitleBar;
import com.rm.orchard.wxapi.utils.WXPayUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderConfirmActivity extends BaseActivity<OrderConfirmP> {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tell)
    TextView tvTell;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rcv_view)
    RecyclerView rcvView;
    @BindView(R.id.et_note)
    TextView etNote;
    @BindView(R.id.tv_hj)
    TextView tvHj;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_yhje)
    TextView tvYhje;
    @BindView(R.id.cb_wechat)
    CheckBox cbWechat;
    @BindView(R.id.cb_alipay)
    CheckBox cbAlipay;
    @BindView(R.id.cb_purse)
    CheckBox cbPurse;
    @BindView(R.id.tv_final_money)
    TextView tvFinalMoney;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    /**
     * Created and registered only after a WeChat payment is launched in returnData case 0; it
     * stays null otherwise.
     */
    private MyBroadcastReciver mMyBroadcastReciver;
    /**
     * Only items whose isCheck() is true are joined into the shoppingCartIds sent on submit.
     */
    List<ShoppingCartRP.ShoppingCartListBean> list;//传递过来的数据
    /**
     * 默认收货地址ID
     */
    private String deliveryAddressId;
    /**
     * 优惠券ID
     */
    private String ucouponId;
    /**
     * 最终金额
     */
    private Double FinalMoney;
    /**
     * Shows every item in list, checked or not.
     */
    protected BaseRecycleAdapter mAdapter;

    @Override
    protected void initVariables() {
        presenter = new OrderConfirmP(this, mActivity);
        // An empty default means an empty token is sent when none was stored.
        token = PreferenceUtils.getPrefString(mActivity, "token", "");

        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic List element type, which a plain
        // class literal would lose to erasure.
        TypeToken<List<ShoppingCartRP.ShoppingCartListBean>> type = new TypeToken<List<ShoppingCartRP.ShoppingCartListBean>>() {
        };
        list = gson.fromJson(getIntent().getStringExtra("data"), type.getType());
    }

    @Override
    protected void init() {
        setTitlebar();
        //查询余额
        Map<String, Object> map = new HashMap<>();
        // Starts the reply chain: the balance reply arrives as case 3 in returnData, which then
        // requests the address list.
        presenter.getAccount(token, map);


        //配置RecycleView
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        rcvView.setLayoutManager(manager);
        rcvView.setAdapter(mAdapter = new BaseRecycleAdapter<OrderHolder.OrderDeatilViewHolder, ShoppingCartRP.ShoppingCartListBean>(list) {
            @Override
            protected RecyclerView.ViewHolder MyonCreateViewHolder(ViewGroup parent) {
                return OrderHolder.getOrderDeatilViewHolder(parent);
            }

            @Override
            protected void MyonBindViewHolder(OrderHolder.OrderDeatilViewHolder holder, ShoppingCartRP.ShoppingCartListBean obj) {
                // The image URL is the fixed host prefix followed by the item's goods head path.
                Glide.with(mActivity).load("http://www.shop.example/" + obj.getGoodsHead()).into(holder.rivGoodsPic);
                holder.tvGoodsName.setText(obj.getGoodsName());
                holder.tvGoodsNumber.setText("x" + obj.getCount());
                holder.tvGoodsPrice.setText("¥" + obj.getOriginalPrice());
            }

        });

        // The same total string is shown as total, final and sum until a coupon rewrites the final
        // and sum fields in onActivityResult.
        tvTotalMoney.setText(getIntent().getStringExtra("totalMoney"));
        tvFinalMoney.setText(getIntent().getStringExtra("totalMoney"));
        tvHj.setText(getIntent().getStringExtra("totalMoney"));
        //配置支付方式
        payType = "WxPay";
        requestCode = 0;

        // Each listener acts only when its box becomes checked. setRadioButtonState then unchecks
        // the other two, whose listeners receive isChecked false and do nothing, so the three
        // boxes behave as one radio group.
        cbWechat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    payType = "WxPay";
                    requestCode = 0;
                    setRadioButtonState();
                }

            }
        });
        cbAlipay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    payType = "AliPay";
                    requestCode = 1;
                    setRadioButtonState();
                }
            }
        });
        cbPurse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    payType = "Balance";
                    requestCode = 2;
                    setRadioButtonState();
                }
            }
        });
    }

    //标题栏
    private void setTitlebar() {
        titleBar.setTitleText(this, "确认订单");
    }


    @OnClick({R.id.rl_address, R.id.ll_yhj, R.id.bt_orange})
    public void onClick(View view) {
        switch (view.getId()) {
            //跳转到地址router
            case R.id.rl_address:
                // Result code 1 returns the chosen address; isCheck asks the picker to return a
                // selection.
                startActivityForResult(new Intent(mActivity, MineAddressActivity.class).putExtra("isCheck", true), 1);
                break;
            //跳转到优惠券
            case R.id.ll_yhj:
                // Result code 2 returns the chosen coupon, handled in onActivityResult.
                startActivityForResult(new Intent(mActivity, CouponsActivity.class).putExtra("isCheck", true), 2);
                break;
            //提交订单
            case R.id.bt_orange:
                String remark = etNote.getText().toString();//备注
                // deliveryAddressId comes either from the default address in returnData case 5 or
                // from the address picker.
                if (TextUtils.isEmpty(deliveryAddressId)) {
                    showShortToast("请选择收货地址！");
                    return;
                }
                //拼接选中的购物车ID
                String shoppingCartIds = "";
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isCheck()) {
                        if (TextUtils.isEmpty(shoppingCartIds)) {
                            shoppingCartIds = list.get(i).getShoppingCartId();
                        } else {
                            shoppingCartIds += "," + list.get(i).getShoppingCartId();
                        }
                    }
                }

                Map<String, Object> map = new HashMap<>();
                map.put("shoppingCartIds", shoppingCartIds);

                // An empty ucouponId, set when the picker returns no coupon, leaves the key out of
                // the request entirely.
                if (ucouponId != null && !TextUtils.isEmpty(ucouponId)) {
                    map.put("ucouponId", ucouponId);
                }

                map.put("deliveryAddressId", deliveryAddressId);
                map.put("payType", payType);
                map.put("remark", remark);

                // The same requestCode comes back in returnData and chooses the payment path: 0
                // WeChat, 1 Alipay, 2 balance.
                presenter.OrderConfirm(requestCode, token, map);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //获取数据要加这个
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //地址
                case 1:
                    Gson gson = new Gson();
                    TypeToken<AddressRP.DeliveryAddressListBean> type = new TypeToken<AddressRP.DeliveryAddressListBean>() {
                    };
                    AddressRP.DeliveryAddressListBean bean = gson.fromJson(data.getStringExtra("data"), type.getType());
                    deliveryAddressId = bean.getDeliveryAddressId();
                    tvName.setText(bean.getLinkman());
                    tvTell.setText(bean.getMobile());
                    // The full address is the province, city, district and detail strings joined
                    // with no separators.
                    tvAddress.setText(bean.getProvinceName() + bean.getCityName() + bean.getDistrictName() + bean.getAddressDetails());
                    break;
                //优惠券
                case 2:
                    Gson gson2 = new Gson();
                    TypeToken<CouponsRP.CouponListBean> type2 = new TypeToken<CouponsRP.CouponListBean>() {
                    };
                    CouponsRP.CouponListBean bean2 = gson2.fromJson(data.getStringExtra("data"), type2.getType());
                    // An empty coupon id clears the coupon for submit but leaves the displayed
                    // amounts unchanged.
                    if (TextUtils.isEmpty(bean2.getUcouponId())) {
                        ucouponId = "";
                    } else {
                        // The total is always re-read from the intent rather than from FinalMoney,
                        // so picking a second coupon replaces the first instead of stacking. For
                        // example, "¥100.00" parses to 100.0, and a coupon for 10 that needs more
                        // than 50 gives a final of 90.
                        Double total = Double.parseDouble(getIntent().getStringExtra("totalMoney").replace("¥", ""));
                        // The comparison is strict, so a total exactly equal to the required
                        // amount is rejected. A rejected coupon leaves any earlier ucouponId in
                        // place.
                        if (total > bean2.getRequireAmount()) {
                            ucouponId = bean2.getUcouponId();
                            tvYhje.setText("¥" + bean2.getAmount());
                            LogUtils.e(getIntent().getStringExtra("totalMoney").replace("¥", ""));
                            FinalMoney = total - bean2.getAmount();
                            tvFinalMoney.setText("¥" + DoubleUtils.m2(FinalMoney));
                            tvHj.setText("¥" + DoubleUtils.m2(FinalMoney));
                        } else {
                            showShortToast("优惠券不可用！");
                        }
                    }
                    break;

            }
        }
    }

    /**
     * Checks exactly the box whose method matches payType and unchecks the other two.
     */
    private void setRadioButtonState() {
        cbWechat.setChecked("WxPay".equals(payType));
        cbAlipay.setChecked("AliPay".equals(payType));
        cbPurse.setChecked("Balance".equals(payType));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_confirm;
    }

    /**
     * 支付类型
     */
    private String payType;
    /**
     * The requestCode parameters of onActivityResult and returnData hide this field inside those
     * methods.
     */
    private int requestCode;

    //请求成功后返回的数据
    @Override
    public void returnData(int requestCode, Object data) {
        super.returnData(requestCode, data);
        //判断传过来的requestcode
        switch (requestCode) {
            //查询微信返回码
            case 0:
                Gson gson = new Gson();
                // Round-tripping through JSON turns whatever object the presenter returns into a
                // WechatOrderRP.
                WechatOrderRP bean = gson.fromJson(gson.toJson(data), new TypeToken<WechatOrderRP>() {
                }.getType());
                WXPayUtils.WXPayBuilder builder = new WXPayUtils.WXPayBuilder();
                // All fields come from the server reply except the package value, which is always
                // "Sign=WXPay".
                builder.setAppId(bean.getAppId())
                        .setPartnerId(bean.getPartnerId())
                        .setPrepayId(bean.getPrepayId())
                        .setPackageValue("Sign=WXPay")
                        .setNonceStr(bean.getNonceStr())
                        .setTimeStamp(bean.getTimeStamp())
                        .setSign(bean.getSign())
                        .build().toWXPayNotSign(this, bean.getAppId());
                //注册一个广播
                IntentFilter intentFilter = new IntentFilter();
                // MyBroadcastReciver finishes this activity when the "com.rm.orchard" action
                // arrives; onDestroy unregisters it.
                intentFilter.addAction("com.rm.orchard");
                mMyBroadcastReciver = new MyBroadcastReciver();
                registerReceiver(mMyBroadcastReciver, intentFilter);
                finish();
                break;
            //支付宝返回码

            case 1:
                // On success the listener sets RESULT_OK before finishing. The order string passed
                // to pay is data.toString().
                new AlipayUtils(this, new AlipayListener() {
                    @Override
                    public void success() {
                        setResult(RESULT_OK);
                        finish();
                    }
                }).pay(data.toString());
                finish();
                break;
            //余额直接支付
            case 2:
                showShortToast("支付成功！");
                finish();
                break;
            //查询余额
            case 3:
                // The balance is shown followed by the currency unit and a closing parenthesis.
                MyAccountRP bean1 = (MyAccountRP) data;
                tvMoney.setText(bean1.getBalance() + "元）");
                //查询地址
                presenter.getAddressList(token);
                break;
            //查询地址的返回码
            case 5:
                AddressRP bean2 = (AddressRP) data;
                // The first address with isDefault equal to 1 wins. With no default,
                // deliveryAddressId stays unset and submit asks the user to pick one.
                if (bean2.getDeliveryAddressList() != null && bean2.getDeliveryAddressList().size() > 0) {
                    for (int i = 0; i < bean2.getDeliveryAddressList().size(); i++) {
                        if (bean2.getDeliveryAddressList().get(i).getIsDefault() == 1) {
                            deliveryAddressId = bean2.getDeliveryAddressList().get(i).getDeliveryAddressId();
                            tvName.setText(bean2.getDeliveryAddressList().get(i).getLinkman());
                            tvTell.setText(bean2.getDeliveryAddressList().get(i).getMobile());
                            tvAddress.setText(bean2.getDeliveryAddressList().get(i).getProvinceName() + bean2.getDeliveryAddressList().get(i).getCityName() + bean2.getDeliveryAddressList().get(i).getDistrictName() + bean2.getDeliveryAddressList().get(i).getAddressDetails());
                            break;
                        }

                    }
                }
                break;
        }
        // Logs every reply as JSON, whichever request code it belongs to.
        LogUtils.e(new Gson().toJson(data));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers every exit that did not go through WeChat payment, where the
        // receiver was never registered.
        if (mMyBroadcastReciver != null) {
            unregisterReceiver(mMyBroadcastReciver);
        }
    }

    private class MyBroadcastReciver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            //判断action是这里的action，不为了以防其他的action一起跑过来
            if (intent.getAction().equals("com.rm.orchard")) {
                finish();
            }
        }
    }


}
