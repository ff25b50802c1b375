/*
 * Drives the grade, team, points and cash-out screens against the shop server that ShopTestBase
 * starts fresh for each test, logging in as the demo user first. Each test waits for server
 * replies to reach the main looper and then checks what the screens show. It then confirms through
 * the server log, or by reopening a screen, that server-side state changed or stayed the same. The
 * cashOut helper chains the points screen, cash-out, adding a bank card and entering the SMS code,
 * and two tests reuse it to try an allowed amount and an over-limit one.
 */
package com.rm.orchard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import com.rm.orchard.activity.mine.BankCardActivity;
import com.rm.orchard.activity.mine.CashOutActivity;
import com.rm.orchard.activity.mine.MyGradesActivity;
import com.rm.orchard.activity.mine.PointsDetailActivity;
import com.rm.orchard.activity.mine.TeamActivity;
import com.rm.orchard.activity.mine.TeamPeopleActivity;
import com.rm.orchard.activity.mine.TeamPointsActivity;
import com.rm.orchard.activity.mine.UpGradesAddMoneyActivity;
import com.rm.orchard.presenter.activity.BankCardP;
import com.rm.orchard.utils.PreferenceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** Grades and upgrade payment, team, points and their detail, cash out. */
public class TeamTest extends ShopTestBase {

    /**
     * Waits until the list's adapter holds exactly rows items, so the count also checks the size
     * of the reply, then lays the list out and returns the view at pos through the base class's
     * row helper.
     */
    private View row(Activity a, int list, int rows, int pos) {
        RecyclerView rv = a.findViewById(list);
        waitFor(rows + " rows", () -> count(rv) == rows);
        return row(rv, pos);
    }

    /**
     * True only when the server log holds this exact line, such as "API bankcard_add 100" for a
     * call answered with code 100.
     */
    private boolean logged(String line) {
        return server.log().contains(line);
    }

    @Test
    public void gradesShowProgressAndUpgradePaymentEndsUnpaid() {
        login();
        MyGradesActivity grades = open(MyGradesActivity.class, null);
        // Row 1 is the second of the four grades; with 300 of its 1000 reached, the expected
        // progress of 30 is 300 / 1000 as a percentage.
        View silver = row(grades, R.id.rcv_grade, 4, 1);
        assertEquals("普通会员", text(grades, R.id.tv_grade));
        assertEquals("300", text(grades, R.id.tv_money));
        assertEquals("白银会员", text(silver, R.id.tv_name));
        assertEquals("300/1000", text(silver, R.id.tv_num));
        // The bar is read only after two seconds of main-looper time have run, so anything the
        // screen posts with a delay up to then has taken effect.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(30, ((ProgressBar) silver.findViewById(R.id.cpb_bar)).getProgress());

        silver.findViewById(R.id.bt_upgrade).performClick();
        Intent intent = waitForStarted(grades);
        assertEquals("2", intent.getStringExtra("vipTypeId"));
        // 700 is what silver still needs: 1000 minus the 300 already held.
        assertEquals("700", intent.getStringExtra("amount"));
        UpGradesAddMoneyActivity pay = open(UpGradesAddMoneyActivity.class, intent);
        assertEquals("¥700", text(pay, R.id.tv_money));
        // Submitting before any payment method is checked must only warn and send nothing.
        tap(pay, R.id.bt_submit);
        waitForToast("请选择支付方式");
        ((CheckBox) pay.findViewById(R.id.cb_wechat)).setChecked(true);
        pay.findViewById(R.id.bt_submit).performClick();
        // The hand-off is detected as a broadcast receiver for the action "com.rm.orchard" getting
        // registered.
        waitFor("pay request handed to WeChat",
                () -> !shadowOf(app).getReceiversForIntent(new Intent("com.rm.orchard")).isEmpty());
        assertTrue(logged("API viptype_upgrade_recharge 100"));
        // Payment is never completed, so the screen must stay open.
        assertFalse(pay.isFinishing());

        // A fresh grade screen still shows 300, so starting the recharge alone did not change the
        // balance.
        MyGradesActivity again = open(MyGradesActivity.class, null);
        row(again, R.id.rcv_grade, 4, 0);
        assertEquals("300", text(again, R.id.tv_money));
    }

    @Test
    public void teamShowsTotalsAndInvitedMembers() {
        login();
        TeamActivity team = open(TeamActivity.class, null);
        waitFor("team totals", () -> text(team, R.id.tv_people_num).equals("1人"));
        assertEquals("1200元", text(team, R.id.tv_money));
        team.findViewById(R.id.ll_people_num).performClick();
        Intent intent = waitForStarted(team);
        assertEquals(TeamPeopleActivity.class.getName(), started(intent));
        TeamPeopleActivity people = open(TeamPeopleActivity.class, intent);
        assertEquals("果友小李", text(row(people, R.id.rcv_view, 1, 0), R.id.tv_name));
        // The original team screen is used again after the people screen was opened from it.
        team.findViewById(R.id.ll_points).performClick();
        assertEquals(TeamPointsActivity.class.getName(), started(waitForStarted(team)));
    }

    @Test
    public void pointsAndTheirDetail() {
        login();
        TeamPointsActivity points = open(TeamPointsActivity.class, null);
        waitFor("points", () -> text(points, R.id.tv_points).equals("1200"));
        points.findViewById(R.id.tv_title_right).performClick();
        PointsDetailActivity detail = open(PointsDetailActivity.class, waitForStarted(points));
        View first = row(detail, R.id.rcv_view, 1, 0);
        assertEquals("+1200", text(first, R.id.tv_add_points));
        assertEquals("好友消费奖励", text(first, R.id.tv_what));
        assertEquals("2024-05-20 12:00:00", text(first, R.id.tv_date));
    }

    /** Opens cash-out from the points screen, adds a card, and enters the SMS code sent for it. */
    private CashOutActivity cashOut(TeamPointsActivity points) {
        // The SMS code is later looked up under DEMO_MOBILE, so the same number is stored as tel
        // before cash-out opens.
        PreferenceUtils.setPrefString(app, "tel", DEMO_MOBILE);
        points.findViewById(R.id.bt_cash_out).performClick();
        // The controller is kept so that the screen can be paused and resumed after the card is
        // added.
        ActivityController<CashOutActivity> c = Robolectric.buildActivity(CashOutActivity.class, waitForStarted(points)).setup();
        CashOutActivity a = c.get();
        waitFor("rules text", () -> text(a, R.id.tv_introduct).startsWith("1积分可提现1元"));
        a.findViewById(R.id.tv_bank_card).performClick();
        assertEquals(BankCardActivity.class.getName(), started(waitForStarted(a)));
        Map<String, String> card = new HashMap<>();
        card.put("cardHolderName", "张三");
        card.put("bankId", "1");
        card.put("cardNo", "6222020000001234");
        card.put("ciyCode", "1101");
        // The card is added straight through the presenter; BankCardActivity itself is only
        // checked to start.
        new BankCardP(a, a).addBankcard(PreferenceUtils.getPrefString(app, "token", ""), card);
        waitFor("card added", () -> logged("API bankcard_add 100"));
        // Cycling through pause and resume lets the screen pick up the new card, which the next
        // wait checks by its last four digits.
        c.pause().resume();
        waitFor("card shown", () -> text(a, R.id.tv_bank_card).equals("中国工商银行 **** **** **** 1234"));
        a.findViewById(R.id.tv_get_code).performClick();
        waitForToast("验证码已发送");
        // The code button stays disabled after sending.
        assertFalse(a.findViewById(R.id.tv_get_code).isEnabled());
        type(a, R.id.et_code, sms(DEMO_MOBILE, "withdraw"));
        return a;
    }

    @Test
    public void cashOutTakesThePointsAndAddsADetailEntry() {
        login();
        // The controller is kept so the points screen can be resumed after cash-out and show the
        // new total.
        ActivityController<TeamPointsActivity> c = Robolectric.buildActivity(TeamPointsActivity.class).setup();
        CashOutActivity a = cashOut(c.get());
        type(a, R.id.et_points, "200");
        a.findViewById(R.id.bt_submit).performClick();
        waitForToast("提现申请已提交");
        assertTrue(a.isFinishing());
        c.pause().resume();
        // 1200 points minus the 200 cashed out leaves 1000.
        waitFor("points after cash out", () -> text(c.get(), R.id.tv_points).equals("1000"));
        // The detail now has two rows: the new -200 entry first, ahead of the original +1200.
        View first = row(open(PointsDetailActivity.class, null), R.id.rcv_view, 2, 0);
        assertEquals("-200", text(first, R.id.tv_add_points));
        assertEquals("提现到尾号1234的银行卡", text(first, R.id.tv_what));
    }

    @Test
    public void cashingOutMorePointsThanTheUserHasIsRefused() {
        login();
        TeamPointsActivity points = open(TeamPointsActivity.class, null);
        CashOutActivity a = cashOut(points);
        // 1201 is one more than the 1200 points the user holds.
        type(a, R.id.et_points, "1201");
        a.findViewById(R.id.bt_submit).performClick();
        waitForToast("积分不足");
        assertFalse(a.isFinishing());
        // A freshly opened points screen must still show 1200, so the refused request took
        // nothing.
        TeamPointsActivity again = open(TeamPointsActivity.class, null);
        waitFor("points unchanged", () -> text(again, R.id.tv_points).equals("1200"));
    }
}
