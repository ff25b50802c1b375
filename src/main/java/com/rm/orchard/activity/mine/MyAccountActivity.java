/*
 * Shows the account balance and leads on in two directions: the title bar's right text opens
 * MoneyDetailActivity and the add-money button opens AddMoneyActivity. init reads the token and
 * requests the account, and onResume requests it again, so the balance is reloaded when the user
 * comes back from adding money. Responses arrive in returnData with request code 0.
 */
package com.rm.orchard.activity.mine;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rm.orchard.R;
import com.rm.orchard.base.BaseActivity;
import com.rm.orchard.model.mine.MyAccountRP;
import com.rm.orchard.presenter.activity.MyAccountP;
import com.rm.orchard.utils.PreferenceUtils;
import com.rm.orchard.widget.TitleBar;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的账户
 * 
 */
public class MyAccountActivity extends BaseActivity<MyAccountP> {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    @Override
    protected void initVariables() {
        // The presenter is created here because both init and onResume call it.
        presenter = new MyAccountP(this, this);
    }

    @Override
    protected void init() {
        setTitlebar();
        token = PreferenceUtils.getPrefString(this, "token", "");
        Map<String, String> map = new HashMap<>();
        // The request carries an empty parameter map, so only the token identifies the account.
        presenter.getAccount(token, map);
    }

    private void setTitlebar() {
        titleBar.setTitleText(this, "我的账户");
        titleBar.setRightText("明细");
        titleBar.setTitleOnlicListener(new TitleBar.TitleOnlicListener() {
            @Override
            public void onClick(int position) {
                MyAccountActivity.this.startActivity(new Intent(mActivity, MoneyDetailActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Map<String, String> map = new HashMap<>();
        // Repeats the account request each time the activity resumes, for example after returning
        // from AddMoneyActivity.
        presenter.getAccount(token, map);
    }

    @Override
    public void returnData(int requestCode, Object object) {
        super.returnData(requestCode, object);
        // Only request code 0 is read as a MyAccountRP.
        if (requestCode == 0) {
            MyAccountRP rp = (MyAccountRP) object;
            // Shows the balance exactly as the response gives it.
            tvMoney.setText(rp.getBalance());

        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_account;
    }

    @OnClick(R.id.bt_add_money)
    public void onViewClicked() {
        this.startActivity(new Intent(this, AddMoneyActivity.class));
    }
}
