/*
 * Recharge screen where the user picks WeChat or Alipay and an amount of 500, 2000 or 5000, then
 * submits through the presenter. The two checkboxes behave as one exclusive choice that sets
 * payType and a matching requestCode. The presenter's reply comes back in returnData under that
 * code. WeChat replies start a WeChat payment and register a broadcast receiver that closes the
 * screen. Alipay replies start an Alipay payment that closes the screen on success.
 */
package com.rm.orchard.activity.mine;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rm.orchard.R;
import com.rm.orchard.alipay.AlipayListener;
import com.rm.orchard.alipay.AlipayUtils;
import com.rm.orchard.base.BaseActivity;
import com.rm.orchard.model.WechatOrderRP;
import com.rm.orchard.presenter.activity.MyAccountP;
import com.rm.orchard.utils.LogUtils;
import com.rm.orchard.utils.PreferenceUtils;
import com.rm.orchard.widget.TitleBar;
import com.rm.orchard.wxapi.utils.WXPayUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Describe: 充值
 */
public class AddMoneyActivity extends BaseActivity<MyAccountP> {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.cb_wechat)
    CheckBox cbWechat;
    @BindView(R.id.cb_alipay)
    CheckBox cbAlipay;
    @BindView(R.id.rg_view)
    RadioGroup rgView;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    String payType;
    String amount;
    /**
     * Mirrors payType, with 10 for WeChat and 11 for Alipay; it is passed to getCharge, and
     * returnData dispatches on the same values.
     */
    private int requestCode;
    /**
     * At most one receiver is registered at a time; it is replaced on each WeChat order and
     * unregistered in onDestroy.
     */
    private MyBroadcastReciver mMyBroadcastReciver;

    @Override
    protected int getLayout() {
        return R.layout.activity_add_money;
    }

    @Override
    protected void initVariables() {
    }

    @Override
    protected void init() {
        setTitlebar();
        presenter= new MyAccountP(this,this);
        token = PreferenceUtils.getPrefString(mActivity, "token", "");
        // WeChat is the default, so a submit without touching the checkboxes pays by WeChat with
        // request code 10.
        payType="WxPay";
        requestCode=10;
        // Only the checked event is acted on. setRadioButtonState then unchecks the other box, and
        // that unchecked event is ignored, so the listeners do not call each other in a loop.
        cbWechat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    payType="WxPay";
                    requestCode=10;
                    setRadioButtonState();
                }
            }
        });
        cbAlipay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    payType="AliPay";
                    requestCode=11;
                    setRadioButtonState();
                }
            }
        });
        // 500 is sent until the radio group reports another option; an unknown option id leaves
        // the amount as it was.
        amount="500";
        rgView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                  switch (i){
                      case R.id.rb_500:
                          amount="500";
                          break;
                      case R.id.rb_2000:
                          amount="2000";
                          break;
                      case R.id.rb_5000:
                          amount="5000";
                          break;
                  }
            }
        });
    }

    private void setTitlebar() {
        titleBar.setTitleText(this, "充值");
        titleBar.setRightText("银行卡");
        // The right-hand title text opens the bank card list.
        titleBar.setTitleOnlicListener(new TitleBar.TitleOnlicListener() {
            @Override
            public void onClick(int position) {
                startActivity(new Intent(mActivity, BankCardActivity.class));
            }
        });
    }

    @OnClick(R.id.bt_submit)
    public void onViewClicked() {
        Map<String,String> map=new HashMap<>();
        map.put("payType",payType);
        map.put("amount",amount);
        // The amount is sent as one of the three fixed strings, never as user-typed text.
        presenter.getCharge(requestCode,token,map);
    }

    private void setRadioButtonState(){
        cbWechat.setChecked("WxPay".equals(payType));
        cbAlipay.setChecked("AliPay".equals(payType));
    }

    @Override
    public void returnData(int taskId, Object result) {
        super.returnData(taskId, result);
        switch (taskId) {
            case 10://微信充值
                Gson gson = new Gson();
                // The result is serialised back to JSON and parsed again to turn whatever object
                // the presenter delivered into a WechatOrderRP.
                WechatOrderRP wechatOrderRP = gson.fromJson(gson.toJson(result), new TypeToken<WechatOrderRP>() {
                }.getType());
                WXPayUtils.WXPayBuilder builder = new WXPayUtils.WXPayBuilder();
                builder.setAppId("YOUR_WECHAT_APP_ID")// 发送一个调用支付的请求到微信
                        .setPartnerId(wechatOrderRP.getPartnerId())
                        .setPrepayId(wechatOrderRP.getPrepayId())
                        .setPackageValue("Sign=WXPay")
                        .setNonceStr(wechatOrderRP.getNonceStr())
                        .setTimeStamp(wechatOrderRP.getTimeStamp())
                        .setSign(wechatOrderRP.getSign())
                        .build().toWXPayNotSign(AddMoneyActivity.this, wechatOrderRP.getAppId());
                // Any earlier receiver is unregistered before a new one is created, so repeated
                // WeChat submits never leave two receivers listening.
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("com.rm.orchard");
                if (mMyBroadcastReciver != null) {
                    this.unregisterReceiver(mMyBroadcastReciver);
                }
                mMyBroadcastReciver = new MyBroadcastReciver();
                this.registerReceiver(mMyBroadcastReciver, intentFilter);
                break;
            case 11:
                // For Alipay the result's string form is used as the order string; success sets
                // RESULT_OK and closes the screen.
                new AlipayUtils(AddMoneyActivity.this, new AlipayListener() {
                    @Override
                    public void success() {
                        setResult(Activity.RESULT_OK);
                        AddMoneyActivity.this.finish();
                    }
                }).pay(result.toString());
                break;
        }
        // Every result is logged as JSON, whatever its task id.
        LogUtils.e(new Gson().toJson(result));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Needed because the receiver is registered only after a WeChat order, so it may not
        // exist.
        if (mMyBroadcastReciver != null) {
            unregisterReceiver(mMyBroadcastReciver);
        }
    }

    private class MyBroadcastReciver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Closes the screen on any broadcast carrying the "com.rm.orchard" action, with no
            // result code set.
            if (intent.getAction().equals("com.rm.orchard")) {
                AddMoneyActivity.this.finish();
            }
        }
    }
}
