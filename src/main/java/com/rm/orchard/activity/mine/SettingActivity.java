/*
 * Settings screen with a push switch kept in step with JPush, a contact dial prompt, a feedback
 * link and logout. init sets the checkbox from whether push is currently stopped, and each tap on
 * the box stops or resumes push to match. Logout stops push, clears shown notifications,
 * overwrites the stored token and phone, and starts the login screen in a fresh task that replaces
 * the current one.
 */
package com.rm.orchard.activity.mine;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.rm.orchard.R;
import com.rm.orchard.activity.LoginActivity;
import com.rm.orchard.base.BaseActivity;
import com.rm.orchard.dialog.DialDialog;
import com.rm.orchard.presenter.activity.SettingP;
import com.rm.orchard.utils.PreferenceUtils;
import com.rm.orchard.widget.TitleBar;

import java.util.Map;

public class SettingActivity extends BaseActivity<SettingP> {

    /**
     * tvVersion is bound but nothing here sets its text.
     */
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected void init() {
        setTitlebar();
        ((CheckBox) findViewById(R.id.cb_message_push)).setChecked(!JPushInterface.isPushStopped(mActivity.getApplication()));
    }

    private void setTitlebar() {
        titleBar.setTitleText(this, "设置");
    }

    @OnClick({R.id.ll_contact_us, R.id.ll_feedback, R.id.cb_message_push, R.id.bt_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_contact_us:
                // The dial intent runs only from the dialog's OK callback; ACTION_DIAL opens the
                // dialer with the number filled in and does not place the call.
                new DialDialog(mActivity, new DialDialog.MyDialogInterface() {
                    @Override
                    public void OkListener(Map map) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + "000-0000-0000");
                        intent.setData(data);
                        startActivity(intent);
                    }
                }).show();
                break;
            case R.id.ll_feedback:
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.cb_message_push:
                // The box already shows its new state when the click arrives.
                if (((CheckBox) view).isChecked()) {
                    JPushInterface.resumePush(mActivity.getApplication());
                } else {
                    JPushInterface.stopPush(mActivity.getApplication());
                }
                break;
            case R.id.bt_exit:
                JPushInterface.stopPush(mActivity.getApplication());
                JPushInterface.clearAllNotifications(mActivity.getApplication());
                // Overwrites the saved token and phone so that screens reading them after logout
                // no longer find the old session's values.
                PreferenceUtils.setPrefString(this, "token", "");
                PreferenceUtils.setPrefString(this, "phone", "");
                Intent intent = new Intent(this, LoginActivity.class);
                // CLEAR_TASK together with NEW_TASK removes every activity in the task, this one
                // included, so Back cannot return to signed-in screens and no finish call is
                // needed.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
    }
}
