/*
 * Handles both sign-up and password reset, chosen once from the FORGET boolean extra in
 * initVariables. Reset mode hides the referrer field, relabels the submit button and sends "pwd"
 * instead of "reg" as the code type. Both modes need a phone number, SMS code and password.
 * Sign-up also adds recommendMobile and calls getRegisterInfo, while reset calls getChangePass.
 * returnData starts the countdown on code 0 and closes the screen on code 1 or 2.
 */
package com.rm.orchard.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.rm.orchard.R;
import com.rm.orchard.base.BaseActivity;
import com.rm.orchard.presenter.activity.RegisterP;
import com.rm.orchard.utils.CountDownButton;
import com.rm.orchard.widget.TitleBar;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册；带 FORGET 时为忘记密码：同样的手机号、验证码、新密码，不填推荐人
 */
public class RegisterActivity extends BaseActivity<RegisterP> {
    /**
     * LoginActivity sets this extra to true for password reset; when it is absent, the screen runs
     * as sign-up.
     */
    public static final String FORGET = "forget";
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_yzm)
    EditText etYzm;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.tv_yzm)
    CountDownButton tvYzm;
    @BindView(R.id.et_phone_recommend)
    EditText etRecommentd;
    private boolean forget;

    @Override
    protected int getLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void initVariables() {
        presenter = new RegisterP(this, this);
        forget = getIntent().getBooleanExtra(FORGET, false);
    }

    @Override
    protected void init() {
        titleBar.setTitleText(this, forget ? "忘记密码" : "注册");
        if (forget) {
            etRecommentd.setVisibility(View.GONE);
            ((Button) findViewById(R.id.bt_register)).setText("确定");
        }
    }

    @Override
    public void returnData(int requestCode, Object object) {
        super.returnData(requestCode, object);
        switch (requestCode) {
            case 0:
                tvYzm.start();
                break;
            case 1:
                showShortToast("注册成功，请登录");
                finish();
                break;
            case 2:
                showShortToast("密码已重置，请登录");
                finish();
                break;
        }
    }

    @OnClick({R.id.tv_yzm, R.id.bt_register})
    public void onViewClicked(View view) {
        String phone = etPhone.getText().toString();
        // The phone check runs before the branch, so both the code button and submit require a
        // phone number.
        if (TextUtils.isEmpty(phone)) {
            showShortToast("请输入手机号");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        if (view.getId() == R.id.tv_yzm) {
            map.put("type", forget ? "pwd" : "reg");
            presenter.getVerificationCode(map);
            return;
        }
        // The code is checked before the password, so when both are empty only the code prompt
        // appears.
        String code = etYzm.getText().toString();
        String pass = etPass.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showShortToast("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(pass)) {
            showShortToast("请输入密码");
            return;
        }
        map.put("code", code);
        map.put("password", pass);
        if (forget) {
            presenter.getChangePass(map);
        } else {
            // Sent as entered, so an empty referrer reaches the server as an empty string.
            map.put("recommendMobile", etRecommentd.getText().toString());
            presenter.getRegisterInfo(map);
        }
    }
}
