/*
 * Lets a signed-in user change their password. init reads the stored token and phone number from
 * preferences. On the confirm tap, the handler checks that the three password fields are filled,
 * then passes them with the phone number to RegisterP as a form map. The presenter reports back
 * through returnData, where result code 3 shows a success toast and opens PersonalDataActivity.
 */
package com.rm.orchard.activity.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.rm.orchard.R;
import com.rm.orchard.base.BaseActivity;
import com.rm.orchard.presenter.activity.RegisterP;
import com.rm.orchard.utils.PreferenceUtils;
import com.rm.orchard.widget.TitleBar;

import java.util.HashMap;
import java.util.Map;

public class ChangePassActivity extends BaseActivity<RegisterP> {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.et_ex_pass)
    EditText etExPass;
    @BindView(R.id.et_new_pass)
    EditText etNewPass;
    @BindView(R.id.et_pass_sure)
    EditText etPassSure;
    /**
     * Phone number loaded from preferences in init, or an empty string when none is stored; it is
     * sent as the mobile field of the request.
     */
    private String tel;

    @Override
    protected void initVariables() {
        presenter = new RegisterP(this, this);
    }

    @Override
    protected void init() {
        setTitlebar();
        // token is inherited from BaseActivity and is passed as the first argument of
        // getPassModify.
        token = PreferenceUtils.getPrefString(this, "token", "");
        tel = PreferenceUtils.getPrefString(this, "tel", "");
    }

    private void setTitlebar() {
        titleBar.setTitleText(this, "修改密码");
    }

    @Override
    public void returnData(int code, Object obj) {
        super.returnData(code, obj);
        // Only code 3 is acted on here; any other code gets just what the base returnData does
        // with it.
        switch (code) {
            case 3:
                showShortToast("修改密码成功");
                startActivity(new Intent(this,PersonalDataActivity.class));
                break;
        }
    }

    @OnClick(R.id.bt_sure)
    public void onViewClicked() {
        String exPass = etExPass.getText().toString();
        String newPass = etNewPass.getText().toString();
        String passSure = etPassSure.getText().toString();
        // The checks run in order and the first empty field stops the handler with its own toast,
        // before any map is built or request made.
        if (TextUtils.isEmpty(exPass)) {
            showShortToast("请输入原密码");
            return;
        }
        if (TextUtils.isEmpty(newPass)) {
            showShortToast("请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(passSure)) {
            showShortToast("请再次输入新密码");
            return;
        }
        // The new password and its repeat are both sent, under newpwd and repeatpwd.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", tel);
        map.put("oldpwd", exPass);
        map.put("newpwd", newPass);
        map.put("repeatpwd", passSure);
        presenter.getPassModify(token, map);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_change_pass;
    }
}
