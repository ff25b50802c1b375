/*
 * Covers the balance screen, its filtered history, recharge, bank cards and real-name
 * certification, run with the zh-rCN qualifiers. Screens that are started are checked by class
 * name, then opened by the test itself, sometimes with the started intent. Screens that must
 * reload on resume are built as ActivityControllers so the test can pause and resume them. Private
 * helpers drive the picker dialogs: pick() turns the first wheel of the latest dialog and
 * confirms, and pickDate() sets the year, month and day pickers. rows() reads a RecyclerView
 * through its adapter.
 */
package com.rm.orchard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.rm.orchard.activity.home.MessageActivity;
import com.rm.orchard.activity.mine.AddBankCardActivity;
import com.rm.orchard.activity.mine.AddMoneyActivity;
import com.rm.orchard.activity.mine.BankCardActivity;
import com.rm.orchard.activity.mine.MoneyDetailActivity;
import com.rm.orchard.activity.mine.MyAccountActivity;
import com.rm.orchard.activity.mine.NameCertificationActivity;
import com.rm.orchard.activity.mine.SelectShengShiQuActivity;
import com.weigan.loopview.LoopView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Balance and its history, recharge, bank cards and real-name certification. */
@Config(qualifiers = "zh-rCN")
public class MoneyTest extends ShopTestBase {

    @Test
    public void balanceAndHistoryFilteredByTypeAndDates() {
        login();
        MyAccountActivity account = open(MyAccountActivity.class, null);
        // The demo account's balance is "500.00"; the wait ends only once the reply has been
        // bound.
        waitFor("balance", () -> "500.00".equals(text(account, R.id.tv_money)));
        tap(account, R.id.tv_title_right);
        assertEquals(MoneyDetailActivity.class.getName(), started(waitForStarted(account)));

        // A new instance is opened by the test because starting an activity under Robolectric only
        // records the intent.
        MoneyDetailActivity detail = open(MoneyDetailActivity.class, null);
        RecyclerView list = detail.findViewById(R.id.rcv_money);
        // The demo history has three rows, and the first is a 120.0 refund returned to the
        // balance.
        waitFor("all rows", () -> rows(list).size() == 3);
        assertEquals("退款120.0 支付方式：退回余额 2024-05-18 14:00:00", rows(list).get(0));

        tap(detail, R.id.tv_title_right);
        // Third wheel row; the filter leaves the single 120.0 purchase.
        pick(2); // 支出
        waitFor("expense rows", () -> rows(list).size() == 1);
        assertTrue(rows(list).get(0).startsWith("购物消费-120.0"));

        pickDate(detail, R.id.tv_time_start, 2024, 5, 10);
        pickDate(detail, R.id.tv_time_end, 2024, 5, 20);
        // The picked date is shown without zero padding, so 10 May 2024 reads "2024-5-10".
        assertEquals("2024-5-10", text(detail, R.id.tv_time_start));
        tap(detail, R.id.tv_search);
        // The search reloads the list for 10 to 20 May; two rows fall in that range, the second
        // being a purchase.
        waitFor("rows in range", () -> rows(list).size() == 2);
        assertTrue(rows(list).get(1).startsWith("购物消费"));
    }

    @Test
    public void rechargeEndsUnpaid() {
        login();
        // Built as a controller so it can be paused and resumed below to make it reload the
        // balance.
        ActivityController<MyAccountActivity> account = Robolectric.buildActivity(MyAccountActivity.class).setup();
        tap(account.get(), R.id.bt_add_money);
        assertEquals(AddMoneyActivity.class.getName(), started(waitForStarted(account.get())));

        AddMoneyActivity add = open(AddMoneyActivity.class, null);
        tap(add, R.id.tv_title_right);
        assertEquals(BankCardActivity.class.getName(), started(waitForStarted(add)));
        tap(add, R.id.rb_2000);
        tap(add, R.id.bt_submit);
        waitFor("charge", () -> server.log().contains("API charge_sub 100"));
        // The charge request succeeds, but the screen stays open because no payment is completed.
        assertFalse(add.isFinishing());

        ((TextView) account.get().findViewById(R.id.tv_money)).setText("");
        account.pause().resume();
        waitFor("balance", () -> !text(account.get(), R.id.tv_money).isEmpty());
        assertEquals("500.00", text(account.get(), R.id.tv_money));
    }

    @Test
    public void bankCardAddedWithBankAndRegionShowsInTheList() {
        login();
        ActivityController<BankCardActivity> cards = Robolectric.buildActivity(BankCardActivity.class).setup();
        waitFor("card list", () -> server.log().contains("API bankcard_list 100"));
        // The demo account starts with no cards, so the list must be empty once its request has
        // been answered.
        assertEquals(0, rows(cards.get().findViewById(R.id.rcv_view)).size());
        tap(cards.get(), R.id.tv_title_right);
        assertEquals(AddBankCardActivity.class.getName(), started(waitForStarted(cards.get())));

        AddBankCardActivity add = open(AddBankCardActivity.class, null);
        type(add, R.id.et_card_owner, "张三");
        tap(add, R.id.ll_bank_belongs);
        waitFor("bank picker", () -> ShadowDialog.getLatestDialog() != null);
        // Second row of the bank wheel, which fills in 中国建设银行.
        pick(1);
        assertEquals("中国建设银行", text(add, R.id.et_bank_name));

        tap(add, R.id.ll_bank_local);
        // The region screen is started for a result; the test opens it with that request intent
        // and later hands its result back itself.
        Intent request = waitForStarted(add);
        SelectShengShiQuActivity region = open(SelectShengShiQuActivity.class, request);
        // Save is tapped again on each poll until the region lists have loaded and the screen
        // accepts it and finishes.
        waitFor("cities", () -> {
            tap(region, R.id.btn_save);
            return region.isFinishing();
        });
        // The result is delivered by hand; the first province and city give "北京市 - 北京市".
        shadowOf(add).receiveResult(request, Activity.RESULT_OK, shadowOf(region).getResultIntent());
        assertEquals("北京市 - 北京市", text(add, R.id.et_bank_local));

        type(add, R.id.et_card_num, "6217000010012345678");
        tap(add, R.id.bt_submit);
        waitForToast("添加成功");
        assertTrue(add.isFinishing());

        cards.pause().resume();
        waitFor("the new card", () -> rows(cards.get().findViewById(R.id.rcv_view)).size() == 1);
        // Only the last four digits of 6217000010012345678 stay visible in the masked card number.
        assertEquals("中国建设银行 储蓄卡 **** **** **** 5678", rows(cards.get().findViewById(R.id.rcv_view)).get(0));
    }

    @Test
    public void certificationNeedsBothPhotosAndUploadsThem() throws IOException {
        login();
        NameCertificationActivity cert = open(NameCertificationActivity.class, null);
        type(cert, R.id.et_real_name, "张三");
        type(cert, R.id.et_id_card, "11010119900307001X");
        // Submit checks the front photo first and then the back one, so each missing photo gives
        // its own toast in that order.
        tap(cert, R.id.bt_submit);
        waitForToast("请上传身份证正面照片");

        choosePhoto(cert, R.id.iv_card_face, "face.png");
        tap(cert, R.id.bt_submit);
        waitForToast("请上传身份证反面照片");

        choosePhoto(cert, R.id.iv_card_back, "back.png");
        tap(cert, R.id.bt_submit);
        waitFor("upload", () -> server.log().contains("API identification_sub 100"));

        MessageActivity messages = open(MessageActivity.class, null);
        // The verdict arrives as a row in the message list once the uploaded certification has
        // been processed.
        waitFor("the verdict", () -> rows(messages.findViewById(R.id.rcv_message)).stream().anyMatch(r -> r.startsWith("实名认证已通过")));
    }

    /** Turns the wheel of the shown picker to the row and confirms. */
    private void pick(int index) {
        // The picker is the latest dialog; its wheel and buttons are found by type under its decor
        // view.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        views(root, LoopView.class).get(0).setInitPosition(index);
        // Confirms by clicking each TextView whose text is 确定; no id is used.
        for (TextView t : views(root, TextView.class)) if ("确定".equals(t.getText().toString())) t.performClick();
    }

    /**
     * The picker months are 1-based: pickDate(..., 2024, 5, 10) shows "2024-5-10".
     */
    private void pickDate(Activity activity, int field, int y, int m, int d) {
        tap(activity, field);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.np_year)).setValue(y);
        ((NumberPicker) dialog.findViewById(R.id.np_month)).setValue(m);
        ((NumberPicker) dialog.findViewById(R.id.np_day)).setValue(d);
        dialog.findViewById(R.id.tv_sure).performClick();
    }

    /** Each row of the list, its texts joined by spaces. */
    @SuppressWarnings("unchecked")
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        // A new holder is created and bound for each position, so rows not laid out on screen are
        // read too; view type 0 is used for every row.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            // texts() joins the row's texts with spaces; trim drops the leading and trailing ones.
            rows.add(texts(holder.itemView).trim());
        }
        return rows;
    }
}
