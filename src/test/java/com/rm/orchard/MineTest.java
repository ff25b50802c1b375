/*
 * Exercises the Mine tab of the main screen, the personal data screen and push handling against
 * the test server that ShopTestBase provides. mineTab() opens the main screen, switches to the tab
 * and waits for the profile name, storing the activity in main so later reads of started
 * activities target it. Orders placed and paid through the API set up the badge counts. Taps are
 * checked by reading the next started intent, not by running the target screen. The push test
 * calls the receiver directly with the application context.
 */
package com.rm.orchard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.rm.orchard.activity.MainActivity;
import com.rm.orchard.activity.mine.BankCardActivity;
import com.rm.orchard.activity.mine.ChangePassActivity;
import com.rm.orchard.activity.mine.CollectionActivity;
import com.rm.orchard.activity.mine.CouponsActivity;
import com.rm.orchard.activity.mine.FriendsShareActivity;
import com.rm.orchard.activity.mine.MineAddressActivity;
import com.rm.orchard.activity.mine.MyAccountActivity;
import com.rm.orchard.activity.mine.MyGradesActivity;
import com.rm.orchard.activity.mine.NameCertificationActivity;
import com.rm.orchard.activity.mine.OrderActivity;
import com.rm.orchard.activity.mine.OrderDetailActivity;
import com.rm.orchard.activity.mine.PersonalDataActivity;
import com.rm.orchard.activity.mine.RefundAfterActivity;
import com.rm.orchard.activity.mine.SettingActivity;
import com.rm.orchard.activity.mine.TeamActivity;
import com.rm.orchard.dialog.QrCodeDialog;
import com.rm.orchard.fragment.MineFragment;
import com.rm.orchard.receiver.JPushReceiver;
import com.rm.orchard.utils.PreferenceUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

/** The Mine tab (profile, badges, links, contact, QR code, share), personal data and push. */
public class MineTest extends ShopTestBase {
    /**
     * Set by mineTab(); tests read started activities and dialogs from this instance after tapping
     * views of the tab.
     */
    private MainActivity main;

    /** Opens the Mine tab of the main screen and returns its view once the profile is shown. */
    private View mineTab() {
        main = openMain();
        tap(main, R.id.rb_mine);
        MineFragment f = null;
        // Scans every attached fragment rather than looking one up by id, so the last MineFragment
        // found is used; f stays null if the tab never added one.
        for (Object o : main.getSupportFragmentManager().getFragments()) if (o instanceof MineFragment) f = (MineFragment) o;
        final View v = f.getView();
        // The profile name only appears once the user-info reply has been bound, so returning
        // earlier would leave phone, grade and badges unset.
        waitFor("profile", () -> "测试用户".equals(text(v, R.id.tv_name)));
        return v;
    }

    @Test
    public void profileHeaderBadgesAndLinks() throws Exception {
        login();
        // Two orders left unpaid and one paid from the balance give badge tv_1 "2" and tv_2 "1";
        // paying one unpaid order below moves them to "1" and "2".
        order("WxPay");
        String unpaid = order("WxPay");
        order("Balance");
        View v = mineTab();
        assertEquals("13800138000", text(v, R.id.tv_tell));
        assertEquals("13800138000", PreferenceUtils.getPrefString(app, "tel", ""));
        assertEquals("普通会员", text(v, R.id.tv_grade));
        assertEquals("2", text(v, R.id.tv_1));
        assertEquals("1", text(v, R.id.tv_2));
        // None of the orders falls into the states of the other three badges, so those stay
        // hidden.
        for (int id : new int[]{R.id.tv_3, R.id.tv_4, R.id.tv_5}) assertEquals(View.GONE, v.findViewById(id).getVisibility());
        // paid on another screen: the badges follow on return
        api("pay_sub", "payType=Balance&orderBusChildId=" + unpaid);
        returnToMain();
        waitFor("badges after paying", () -> text(v, R.id.tv_1).equals("1") && text(v, R.id.tv_2).equals("2"));

        // ids and opens are parallel arrays: the view at index i must start the screen at the same
        // index, so both must keep the same length and order.
        int[] ids = {R.id.iv_more, R.id.ll_person_info, R.id.iv_setting, R.id.tv_grade, R.id.tv_all_order, R.id.ll_to_pay,
                R.id.ll_to_send_goods, R.id.ll_for_goods, R.id.ll_to_evaluate, R.id.ll_refund_after, R.id.ll_collection,
                R.id.ll_coupons, R.id.ll_team, R.id.ll_account};
        Class<?>[] opens = {PersonalDataActivity.class, PersonalDataActivity.class, SettingActivity.class, MyGradesActivity.class,
                OrderActivity.class, OrderActivity.class, OrderActivity.class, OrderActivity.class, OrderActivity.class,
                RefundAfterActivity.class, CollectionActivity.class, CouponsActivity.class, TeamActivity.class, MyAccountActivity.class};
        for (int i = 0; i < ids.length; i++) {
            v.findViewById(ids[i]).performClick();
            // Runs the work the click posted so the started intent is recorded before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(opens[i].getName(), started(next));
            // Indexes 4 to 8 are the five order shortcuts, each opening OrderActivity on its own
            // tab: e.g. ll_to_pay at i = 5 must pass page 1; the -1 default makes a missing extra
            // fail.
            if (i >= 4 && i <= 8) assertEquals(i - 4, next.getIntExtra("page", -1));
        }
    }

    @Test
    public void personalDataUploadsAvatarAndLinksOtherScreens() throws Exception {
        login();
        PersonalDataActivity a = open(PersonalDataActivity.class, null);
        waitFor("profile", () -> "测试用户".equals(text(a, R.id.tv_name)));
        assertEquals("13800138000", text(a, R.id.tv_tell));

        // The chosen picture is stored as head.png in the app's cache directory, which is compared
        // below with what the server returns.
        choosePhoto(a, R.id.iv_head, "head.png");
        waitForToast("头像修改成功");
        String head = api("userinfo", "").getAsJsonObject().get("userHead").getAsString();
        // A new upload must replace the demo account's starting avatar path.
        assertNotEquals("upload/head/1.png", head);
        try (InputStream in = new URL(server.url() + "/" + head).openStream()) {
            ByteArrayOutputStream got = new ByteArrayOutputStream();
            // Reads one byte at a time until read() returns -1, then compares every byte with the
            // local file.
            for (int n; (n = in.read()) >= 0; ) got.write(n);
            assertArrayEquals(Files.readAllBytes(new File(app.getCacheDir(), "head.png").toPath()), got.toByteArray());
        }

        // Parallel to opens, index by index, like the arrays of the header test.
        int[] ids = {R.id.tv_address, R.id.tv_certification, R.id.tv_bank_card, R.id.tv_share, R.id.tv_change_pass};
        Class<?>[] opens = {MineAddressActivity.class, NameCertificationActivity.class, BankCardActivity.class,
                FriendsShareActivity.class, ChangePassActivity.class};
        for (int i = 0; i < ids.length; i++) {
            tap(a, ids[i]);
            assertEquals(opens[i].getName(), started(shadowOf(a).getNextStartedActivity()));
        }
    }

    @Test
    public void contactServiceOpensQq() {
        login();
        View v = mineTab();
        v.findViewById(R.id.iv_kefu).performClick();
        // The service icon starts a chat intent whose data URI carries the contact number.
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=800800800", waitForStarted(main).getDataString());

        // Lets the first click's posted work finish before the second view is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        v.findViewById(R.id.ll_contact_us).performClick();
        waitFor("dial dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dial = (AlertDialog) ShadowDialog.getLatestDialog();
        // The contact dialog shows the number as its message, and its positive button leads to the
        // same chat URI rather than a dial intent.
        assertEquals("800800800", ((TextView) dial.findViewById(android.R.id.message)).getText().toString());
        dial.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=800800800", waitForStarted(main).getDataString());
    }

    @Test
    public void qrCodeDialogShowsInviteCode() {
        login();
        View v = mineTab();
        v.findViewById(R.id.ll_qr_code).performClick();
        waitFor("QR code dialog", () -> ShadowDialog.getLatestDialog() instanceof QrCodeDialog);
        // The dialog's views live in its own window, so they are read from its decor view and not
        // from the activity.
        View d = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // In the demo data the invite code shown is the account's phone number.
        assertEquals("邀请码：13800138000", text(d, R.id.tv_invite_code));
        assertEquals("测试用户", text(d, R.id.tv_name));
    }

    @Test
    public void shareReportsThatTheAppIsMissing() {
        login();
        View v = mineTab();
        // Waits for the share_app request so the share content is loaded before the share sheet is
        // opened.
        waitFor("share info", () -> server.log().toString().contains("share_app"));
        v.findViewById(R.id.ll_share).performClick();
        // Chooses the first share target; the share is expected to fail and report it with the
        // toast below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        waitForToast("WEIXIN 分享失败啦");
    }

    @Test
    public void orderAndRefundPushesOpenTheOrderDetail() {
        // Both push types must lead to the same order detail screen, with the push's businessId
        // passed on as the orderBusChildId extra.
        for (String type : new String[]{"ORDER", "REFUND"}) {
            Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                    .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"" + type + "\",\"businessId\":\"1234\"}");
            // Calls the receiver directly with an opened-notification intent; the screen it starts
            // is recorded on the application.
            new JPushReceiver().onReceive(app, push);
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(OrderDetailActivity.class.getName(), started(next));
            assertEquals("1234", next.getStringExtra("orderBusChildId"));
        }
    }
}
