/*
 * Pays for a membership upgrade with either WeChat Pay or Alipay. init shows the amount passed in
 * the intent and wires the two check boxes so that one method, or none, is chosen. Submit sends
 * vipTypeId, amount and payType to MyGradesP with a request code matching the method. returnData
 * then hands the order to the WeChat helper and waits for a broadcast, or starts Alipay and
 * finishes with RESULT_OK on success. The receiver field is shared between returnData and
 * onDestroy, so at most one receiver is registered at a time.
 */
package com.rm.orchard.activity.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.rm.orchard.R;
import com.rm.orchard.alipay.AlipayListener;
import com.rm.orchard.alipay.AlipayUtils;
import com.rm.orchard.base.BaseActivity;
import com.rm.orchard.model.WechatOrderRP;
import com.rm.orchard.presenter.activity.MyGradesP;
import com.rm.orchard.utils.LogUtils;
import com.rm.orchard.utils.PreferenceUtils;
import com.rm.orchard.widget.TitleBar;
import com.rm.orchard.wxapi.utils.WXPayUtils;

import java.util.HashMap;
import java.util.Map;

public class UpGradesAddMoneyActivity extends BaseActivity<MyGradesP> {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.cb_wechat)
    CheckBox cbWechat;
    @BindView(R.id.cb_alipay)
    CheckBox cbAlipay;
    @BindView(R.id.bt_submit)
    Button btSubmit;

    /**
     * Empty means no method is chosen; otherwise it holds "WxPay" or "AliPay", passed unchanged to
     * the presenter.
     */
    String payType;
    String amount;
    //微信广播
    private MyBroadcastReciver mMyBroadcastReciver;
    /**
     * 10 for WeChat and 11 for Alipay, the same two codes returnData's switch expects.
     */
    private int requestCode;

    @Override
    protected void initVariables() {

    }

    @Override
    protected void init() {
        setTitlebar();
        token = PreferenceUtils.getPrefString(this, "token", "");
        presenter = new MyGradesP(this, this);
        tvMoney.setText("¥" + getIntent().getStringExtra("amount"));
        payType = "";
        // The default matches the WeChat path, but payType stays empty, so submit is refused until
        // a box is checked.
        requestCode = 10;
        // A check picks its method and setRadioButtonState then unchecks the other box, so the pair
        // acts like a radio group. Unchecking the picked box leaves no method.
        cbWechat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    payType = "WxPay";
                    requestCode = 10;
                    // setRadioButtonState then unchecks Alipay, whose listener fires with false
                    // and leaves payType alone because it no longer says "AliPay"; re-checking
                    // this already checked box fires nothing, so there is no loop.
                    setRadioButtonState();
                } else if ("WxPay".equals(payType)) {
                    payType = "";
                }

            }
        });
        cbAlipay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    payType = "AliPay";
                    requestCode = 11;
                    setRadioButtonState();
                } else if ("AliPay".equals(payType)) {
                    payType = "";
                }
            }
        });
    }

    @OnClick(R.id.bt_submit)
    public void onViewClicked() {

        // With no method picked, show a toast and send nothing.
        if (TextUtils.isEmpty(payType)) {
            ToastUtils.showShortToast(this, "请选择支付方式");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // Both values come straight from the launching intent; a missing extra puts null into the
        // map.
        map.put("vipTypeId", getIntent().getStringExtra("vipTypeId"));
        map.put("amount", getIntent().getStringExtra("amount"));
        map.put("payType", payType);
        presenter.getGradesMoney(requestCode, token, map);
    }

    /**
     * 设置CheckBox的选中状态
     */
    private void setRadioButtonState() {
        // Derives both boxes from payType, e.g. payType "AliPay" gives WeChat false and Alipay
        // true.
        cbWechat.setChecked("WxPay".equals(payType) ? true : false);
        cbAlipay.setChecked("AliPay".equals(payType) ? true : false);
    }

    @Override
    public void returnData(int requestCode, Object object) {
        super.returnData(requestCode, object);
        switch (requestCode) {
            case 10:
                // The parameter is typed Object, so it is serialised to JSON and parsed back to
                // get a typed WechatOrderRP.
                WechatOrderRP rp = new Gson().fromJson(new Gson().toJson(object), new TypeToken<WechatOrderRP>() {
                }.getType());
                WXPayUtils.WXPayBuilder builder = new WXPayUtils.WXPayBuilder();
                // Order fields from the response feed the builder, while the package value is the
                // fixed "Sign=WXPay".
                builder.setAppId("YOUR_WECHAT_APP_ID")
                        .setPartnerId(rp.getPartnerId())
                        .setPrepayId(rp.getPrepayId())
                        .setPackageValue("Sign=WXPay")
                        .setNonceStr(rp.getNonceStr())
                        .setTimeStamp(rp.getTimeStamp())
                        .setSign(rp.getSign())
                        .build()
                        .toWXPayNotSign(this, rp.getAppId());
                IntentFilter wxIntentFilter = new IntentFilter();
                wxIntentFilter.addAction("com.rm.orchard");
                // Drops the receiver from an earlier submit before registering a new one, so
                // repeated attempts do not stack receivers that would each call finish.
                if (mMyBroadcastReciver != null) {
                    this.unregisterReceiver(mMyBroadcastReciver);
                }
                this.registerReceiver(mMyBroadcastReciver = new MyBroadcastReciver(), wxIntentFilter);
                break;
            case 11:
                AlipayUtils pay = new AlipayUtils(this, new AlipayListener() {
                    @Override
                    public void success() {
                        // Reports RESULT_OK to whichever activity started this one for a result,
                        // then closes.
                        setResult(RESULT_OK);
                        finish();
                    }
                });

                // The Alipay response is passed through toString as the order string for the
                // payment call.
                pay.pay(object.toString());
                break;
            default:
                break;
        }
        // Every response, whatever its request code, is logged as JSON.
        LogUtils.e(new Gson().toJson(object));
    }

    private void setTitlebar() {
        titleBar.setTitleText(this, "充值");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_up_grades_add_money;
    }

    //广播接收
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only if a WeChat payment was started, since registering happens only in
        // returnData.
        if (mMyBroadcastReciver != null) {
            unregisterReceiver(mMyBroadcastReciver);
        }
    }

    /**
     * Closes the screen when the "com.rm.orchard" action arrives; the filter in returnData already
     * limits delivery to that action.
     */
    private class MyBroadcastReciver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.rm.orchard")) {
                finish();
            }
        }
    }
}
