/*
 * Drives the account screens the way a user would: helpers from ShopTestBase open activities, type
 * into and tap their views, and wait for toasts, sent SMS codes or started intents. The checks
 * read stored preferences, JPush state, view text and the test server's log. The private helpers
 * build on those: smsCode requests and reads a code, loginAs fills and submits the login form,
 * waitForTeamSize reads the team count, and assertOpensMain checks the intent fired after login.
 */
package com.rm.orchard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;

import com.rm.orchard.activity.LoginActivity;
import com.rm.orchard.activity.MainActivity;
import com.rm.orchard.activity.RegisterActivity;
import com.rm.orchard.activity.mine.ChangePassActivity;
import com.rm.orchard.activity.mine.FeedbackActivity;
import com.rm.orchard.activity.mine.PersonalDataActivity;
import com.rm.orchard.activity.mine.SettingActivity;
import com.rm.orchard.activity.mine.TeamActivity;
import com.rm.orchard.utils.PreferenceUtils;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Login, register, forgot and change password, settings, feedback and logout through their screens. */
public class AccountTest extends ShopTestBase {
    /**
     * Both flags must be set; masking with CLEARED ignores any other flags the intent carries.
     */
    private static final int CLEARED = Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK;

    private String pref(String key) {
        // A missing key reads as "", so an empty result means the value was never stored or was
        // cleared.
        return PreferenceUtils.getPrefString(app, key, "");
    }

    /** Taps the code button and reads the code the server sent. */
    private String smsCode(Activity a, String mobile, String type) {
        tap(a, R.id.tv_yzm);
        // Order matters: the code is read only after the server holds one for this mobile and
        // type, and after the button has been disabled by its countdown.
        waitFor("sms code", () -> sms(mobile, type) != null);
        waitFor("countdown", () -> !a.findViewById(R.id.tv_yzm).isEnabled());
        return sms(mobile, type);
    }

    /** Logs in with a password on the login screen; returns the screen. */
    private LoginActivity loginAs(String mobile, String password) {
        LoginActivity login = open(LoginActivity.class, null);
        type(login, R.id.et_phone, mobile);
        type(login, R.id.et_pass, password);
        tap(login, R.id.bt_login);
        return login;
    }

    /** The team screen, with the stored token, shows the demo user's team size. */
    private void waitForTeamSize(String size) {
        TeamActivity team = open(TeamActivity.class, null);
        waitFor("team size", () -> size.equals(text(team, R.id.tv_people_num)));
    }

    private void assertOpensMain(Activity login) {
        Intent main = waitForStarted(login);
        assertEquals(MainActivity.class.getName(), started(main));
        // Login must start MainActivity as a new task with the old one cleared, so back cannot
        // return to the login screen.
        assertEquals(CLEARED, main.getFlags() & CLEARED);
    }

    @Test
    public void passwordLoginStoresTokenAndOpensMain() {
        // Checks run in order: an empty password is refused, then a wrong one leaves no token, and
        // then 123456 logs in.
        LoginActivity login = loginAs(DEMO_MOBILE, "");
        waitForToast("请输入密码");
        type(login, R.id.et_pass, "111111");
        tap(login, R.id.bt_login);
        waitForToast("手机号或密码错误");
        assertEquals("", pref("token"));

        type(login, R.id.et_pass, "123456");
        tap(login, R.id.bt_login);
        assertOpensMain(login);
        assertEquals(DEMO_MOBILE, pref("phone"));
        waitForTeamSize("1人");
    }

    @Test
    public void codeLoginRefusesAWrongCode() {
        LoginActivity login = open(LoginActivity.class, null);
        // Switching to code login hides the password field.
        tap(login, R.id.tv_switch);
        assertEquals(View.GONE, login.findViewById(R.id.et_pass).getVisibility());
        type(login, R.id.et_phone, DEMO_MOBILE);
        String code = smsCode(login, DEMO_MOBILE, "login");
        // Chooses a code sure to differ from the real one: 111111 if the server sent 000000, and
        // 000000 otherwise.
        type(login, R.id.et_yzm, code.equals("000000") ? "111111" : "000000");
        tap(login, R.id.bt_login);
        waitForToast("验证码错误");

        type(login, R.id.et_yzm, code);
        tap(login, R.id.bt_login);
        assertOpensMain(login);
    }

    @Test
    public void registerJoinsTheReferrersTeam() {
        // tap hands back its screen, so the intent that login starts for registration is captured
        // and reused to open the register screen.
        Intent intent = waitForStarted(tap(open(LoginActivity.class, null), R.id.tv_register));
        RegisterActivity reg = open(RegisterActivity.class, intent);
        type(reg, R.id.et_phone, "13700137000");
        type(reg, R.id.et_yzm, smsCode(reg, "13700137000", "reg"));
        type(reg, R.id.et_pass, "abcdef");
        // Naming the demo mobile as referrer is what later raises the demo team from 1人 to 2人.
        type(reg, R.id.et_phone_recommend, DEMO_MOBILE);
        tap(reg, R.id.bt_register);
        waitForToast("注册成功，请登录");
        assertTrue(reg.isFinishing());

        assertOpensMain(loginAs("13700137000", "abcdef"));
        // login() runs before the team check because the last login stored the new account's
        // token.
        login();
        waitForTeamSize("2人");
    }

    @Test
    public void forgotPasswordSetsANewOne() {
        Intent intent = waitForStarted(tap(open(LoginActivity.class, null), R.id.tv_forget));
        RegisterActivity reg = open(RegisterActivity.class, intent);
        // The same register screen serves forgot-password, with the referrer field hidden.
        assertEquals(View.GONE, reg.findViewById(R.id.et_phone_recommend).getVisibility());
        type(reg, R.id.et_phone, DEMO_MOBILE);
        type(reg, R.id.et_yzm, smsCode(reg, DEMO_MOBILE, "pwd"));
        type(reg, R.id.et_pass, "654321");
        tap(reg, R.id.bt_register);
        waitForToast("密码已重置，请登录");
        assertTrue(reg.isFinishing());
        assertOpensMain(loginAs(DEMO_MOBILE, "654321"));
    }

    @Test
    public void changePasswordWhenLoggedIn() {
        login();
        PreferenceUtils.setPrefString(app, "tel", DEMO_MOBILE);
        ChangePassActivity change = open(ChangePassActivity.class, null);
        type(change, R.id.et_ex_pass, "123456");
        type(change, R.id.et_new_pass, "654321");
        type(change, R.id.et_pass_sure, "654321");
        tap(change, R.id.bt_sure);
        waitForToast("修改密码成功");
        assertEquals(PersonalDataActivity.class.getName(), started(waitForStarted(change)));
        assertOpensMain(loginAs(DEMO_MOBILE, "654321"));
    }

    @Test
    public void feedbackIsSent() {
        login();
        Intent intent = waitForStarted(tap(open(SettingActivity.class, null), R.id.ll_feedback));
        FeedbackActivity feedback = open(FeedbackActivity.class, intent);
        tap(feedback, R.id.bt_submit);
        waitForToast("请输入反馈信息");
        type(feedback, R.id.et_feedback, "送货很快");
        tap(feedback, R.id.bt_submit);
        waitForToast("感谢反馈！");
        assertTrue(feedback.isFinishing());
        // The toast alone does not show that the server got the text, so its log is checked as
        // well.
        assertTrue(server.log().contains("API consult_sub 100"));
    }

    @Test
    public void settingsDialsSwitchesPushAndLogsOut() {
        login();
        SettingActivity setting = open(SettingActivity.class, null);
        tap(setting, R.id.ll_contact_us);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent dial = waitForStarted(setting);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:000-0000-0000", dial.getDataString());

        CheckBox push = setting.findViewById(R.id.cb_message_push);
        // After login, push starts enabled.
        assertTrue(push.isChecked());
        tap(setting, R.id.cb_message_push);
        assertTrue(JPushInterface.isPushStopped(app));
        // A freshly opened settings screen must read the stopped state, so the switch is persisted
        // rather than held by the first screen's checkbox.
        CheckBox reopened = open(SettingActivity.class, null).findViewById(R.id.cb_message_push);
        assertFalse(reopened.isChecked());
        // Tapping on the first screen again re-enables push, so the check after logout shows that
        // logout itself stops it.
        tap(setting, R.id.cb_message_push);
        assertFalse(JPushInterface.isPushStopped(app));

        tap(setting, R.id.bt_exit);
        Intent intent = waitForStarted(setting);
        assertEquals(LoginActivity.class.getName(), started(intent));
        assertEquals(CLEARED, intent.getFlags() & CLEARED);
        // Logout empties the token and stops push again.
        assertEquals("", pref("token"));
        assertTrue(JPushInterface.isPushStopped(app));
    }
}
