/*
 * Signs a user in by phone number with either a password or an SMS code, switched by the byCode
 * flag, and also opens registration and password reset. Each click builds a request map that
 * starts with "mobile" and passes it to the presenter. Results come back through returnData: code
 * 0 starts the resend countdown, and code 1 stores the token and phone in preferences and restarts
 * the main screen as a new task. MainActivity reads that stored token to decide whether the cart
 * and mine tabs may open.
 */
package com.rm.orchard.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rm.orchard.R;
import com.rm.orchard.base.BaseActivity;
import com.rm.orchard.model.LoginRP;
import com.rm.orchard.presenter.activity.LoginP;
import com.rm.orchard.utils.CountDownButton;
import com.rm.orchard.utils.PreferenceUtils;
import com.rm.orchard.widget.TitleBar;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录：手机号加密码或短信验证码，成功后保存 token 并进入首页
 */
public class LoginActivity extends BaseActivity<LoginP> {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.et_yzm)
    EditText etYzm;
    @BindView(R.id.tv_yzm)
    CountDownButton tvYzm;
    @BindView(R.id.tv_switch)
    TextView tvSwitch;
    /**
     * False means password mode. Each tv_switch click flips the flag, and login reads whichever
     * field matches the current mode.
     */
    private boolean byCode;

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initVariables() {
        presenter = new LoginP(this, this);
    }

    @Override
    protected void init() {
        titleBar.setTitleText(this, "登录");
    }

    @Override
    public void returnData(int requestCode, Object object) {
        super.returnData(requestCode, object);
        switch (requestCode) {
            case 0:
                tvYzm.start();
                break;
            case 1:
                LoginRP rp = (LoginRP) object;
                PreferenceUtils.setPrefString(this, "token", rp.getToken());
                PreferenceUtils.setPrefString(this, "phone", rp.getMobile());
                //退出登录时任务栈已清空，所以重新打开首页
                Intent intent = new Intent(this, MainActivity.class);
                // CLEAR_TASK combined with NEW_TASK removes every activity in the task, including
                // this login screen, before MainActivity starts, so no finish() call is needed
                // here.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
    }

    @OnClick({R.id.tv_yzm, R.id.bt_login, R.id.tv_switch, R.id.tv_register, R.id.tv_forget})
    public void onViewClicked(View view) {
        String phone = etPhone.getText().toString();
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        switch (view.getId()) {
            case R.id.tv_yzm:
                if (TextUtils.isEmpty(phone)) {
                    showShortToast("请输入手机号");
                    return;
                }
                // The type value marks the code request as a login request; RegisterActivity sends
                // reg or pwd instead.
                map.put("type", "login");
                presenter.getVerificationCode(map);
                break;
            case R.id.bt_login:
                // Reads only the field for the current mode, so leftover text in the hidden field
                // is not sent.
                String secret = (byCode ? etYzm : etPass).getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    showShortToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(secret)) {
                    showShortToast(byCode ? "请输入验证码" : "请输入密码");
                    return;
                }
                // The server key follows the mode: code for SMS login, password otherwise. mobile
                // is already in the map.
                map.put(byCode ? "code" : "password", secret);
                presenter.getLoginInfo(map);
                break;
            case R.id.tv_switch:
                byCode = !byCode;
                etPass.setVisibility(byCode ? View.GONE : View.VISIBLE);
                llCode.setVisibility(byCode ? View.VISIBLE : View.GONE);
                tvSwitch.setText(byCode ? "密码登录" : "验证码登录");
                break;
            case R.id.tv_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.tv_forget:
                startActivity(new Intent(this, RegisterActivity.class).putExtra(RegisterActivity.FORGET, true));
                break;
        }
    }
}
