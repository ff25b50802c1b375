/*
 * Tests the order and refund screens of the Mine tab, with every test logged in first and orders
 * placed, paid, shipped and settled through the API and the test server. Screens are opened with
 * the extras their callers would pass: "page" picks the order tab and "orderBusChildId" the order.
 * list() returns the RecyclerView of the current ViewPager page, or null until that page's view
 * exists, so waits check for null first. detail() opens an order and waits for a given state text,
 * and follow() taps a view, checks which screen it started and opens that screen with the same
 * intent. Balances are checked through the my_balance API after payments and refunds.
 */
package com.rm.orchard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.rm.orchard.activity.mine.ApplyRefundActivity;
import com.rm.orchard.activity.mine.EvaluationActivity;
import com.rm.orchard.activity.mine.LogisticsActivity;
import com.rm.orchard.activity.mine.OrderActivity;
import com.rm.orchard.activity.mine.OrderDetailActivity;
import com.rm.orchard.activity.mine.RefundAfterActivity;
import com.rm.orchard.activity.mine.RefundAfterDetailActivity;
import com.rm.orchard.fragment.mine.OrderFragment;
import com.rm.orchard.model.mine.OrderRP;
import com.rm.orchard.viewholder.OrderHolder;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/** Orders and refunds of the Mine tab. Orders are placed through the API, as the shop side would. */
public class OrderTest extends ShopTestBase {
    /**
     * Each test runs logged in, since every order call needs the login's token.
     */
    @Before
    public void logIn() {
        login();
    }

    private String balance() throws IOException {
        // Reads the balance straight from the server, independent of any screen.
        return api("my_balance", "").getAsJsonObject().get("balance").getAsString();
    }

    private static String texts(Activity a) {
        return texts(a.findViewById(android.R.id.content));
    }

    /** The list of the tab shown in an order or refund list screen. */
    private static RecyclerView list(Activity a, int pager) {
        // Pages of a ViewPager are created lazily, so the fragment or its view can still be
        // missing; callers poll until this is not null.
        Fragment tab = page(a, pager, ((ViewPager) a.findViewById(pager)).getCurrentItem());
        return tab == null || tab.getView() == null ? null : (RecyclerView) tab.getView().findViewById(R.id.rcv_view);
    }

    private OrderActivity orders(int tab) {
        return open(OrderActivity.class, new Intent().putExtra("page", tab));
    }

    private OrderDetailActivity detail(String id, String state) {
        OrderDetailActivity a = open(OrderDetailActivity.class, new Intent().putExtra("orderBusChildId", id));
        // The state text fills only after the detail reply, so waiting on it also proves the order
        // was loaded.
        waitFor("order detail " + state, () -> text(a, R.id.tv_state).equals(state));
        return a;
    }

    /** Starts the screen that a tap on the given view of a opens. */
    private <T extends Activity> T follow(Activity a, int id, Class<T> screen) {
        a.findViewById(id).performClick();
        Intent next = waitForStarted(a);
        assertEquals(screen.getName(), started(next));
        return open(screen, next);
    }

    @Test
    public void ordersByStatus() throws IOException {
        order("WxPay");
        order("Balance");
        // recreated as after a rotation: the restored tabs keep their status
        OrderActivity a = recreate(Robolectric.buildActivity(OrderActivity.class, new Intent().putExtra("page", 2)).setup(), R.id.vp_order);
        waitFor("待发货 rows", () -> list(a, R.id.vp_order) != null && texts(list(a, R.id.vp_order)).contains("待发货"));
        assertEquals(1, count(list(a, R.id.vp_order)));
        assertTrue(texts(list(a, R.id.vp_order)).contains("烟台红富士苹果"));
    }

    @Test
    public void loadMoreAppendsTheNextPageAndRefreshStartsAgain() throws IOException {
        // Eleven orders with a first page of ten rows: load more must add exactly one, and a
        // refresh must go back to ten.
        for (int i = 0; i < 11; i++) order("WxPay");
        OrderActivity a = orders(0);
        waitFor("first page", () -> list(a, R.id.vp_order) != null && count(list(a, R.id.vp_order)) == 10);
        RecyclerView rcv = list(a, R.id.vp_order);
        // The scroll is laid out when the looper idles; load more is pulled from the last row.
        rcv.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        pull(rcv, false);
        waitFor("second page", () -> count(rcv) > 10);
        assertEquals(11, count(rcv));
        rcv.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        pull(rcv, true);
        waitFor("first page again", () -> count(rcv) == 10);
        // a refresh reply without a list, then a load-more with rows
        ((OrderFragment) page(a, R.id.vp_order, 0)).returnData(0, new OrderRP());
        shadowOf(Looper.getMainLooper()).idle();
        pull(rcv, false);
        waitFor("page 2 alone", () -> count(rcv) == 1);
    }

    @Test
    public void cancelAndConfirmReceiptFromTheList() throws IOException {
        order("WxPay");
        order("WxPay");
        // Shipping the order paid from the balance puts it at row 0, as the newest order, in the
        // awaiting-receipt state.
        server.ship(order("Balance"));
        OrderActivity a = orders(0);
        waitFor("rows", () -> list(a, R.id.vp_order) != null && count(list(a, R.id.vp_order)) == 3);
        RecyclerView rcv = list(a, R.id.vp_order);
        assertTrue(texts(row(rcv, 0)).contains("待收货"));
        row(rcv, 0).findViewById(R.id.bt_orange).performClick();
        waitForToast("确认收货成功！");
        waitFor("received", () -> texts(row(rcv, 0)).contains("已完成"));
        row(rcv, 1).findViewById(R.id.bt_gray).performClick();
        waitForToast("取消成功");
        waitFor("cancelled", () -> texts(row(rcv, 1)).contains("已取消"));
        // the cancelled row's holder, bound again to the unpaid order, shows its buttons
        OrderHolder.ViewHolder h = (OrderHolder.ViewHolder) rcv.findViewHolderForAdapterPosition(1);
        assertEquals(View.GONE, h.llButton.getVisibility());
        // Rebinding the same holder to the unpaid order at position 2 must show the buttons again,
        // proving binding resets visibility rather than keeping GONE.
        rcv.getAdapter().bindViewHolder(h, 2);
        assertEquals(View.VISIBLE, h.llButton.getVisibility());
        assertTrue(texts(h.llButton).contains("取消订单"));
    }

    @Test
    public void cancelFromTheDetail() throws IOException {
        String id = order("WxPay");
        OrderDetailActivity a = detail(id, "待付款");
        a.findViewById(R.id.bt_gray).performClick();
        // Cancelling from the detail closes the screen; a fresh detail then shows the cancelled
        // state.
        waitFor("closed", a::isFinishing);
        detail(id, "已取消");
    }

    @Test
    public void cancellingAPaidOrderIsRefused() throws IOException {
        String id = order("WxPay");
        OrderDetailActivity a = detail(id, "待付款");
        // The order is paid through the API while its detail still shows it unpaid, so the
        // screen's cancel reaches the server for an order already paid.
        api("pay_sub", "payType=Balance&orderBusChildId=" + id);
        a.findViewById(R.id.bt_gray).performClick();
        waitForToast("只能取消待付款的订单");
        assertFalse(a.isFinishing());
        detail(id, "待发货");
        // Paying once from 500.00 for an order of 29.90 leaves 470.10.
        assertEquals("470.10", balance());
    }

    @Test
    public void orderDetail() throws IOException {
        String id = order("Balance");
        server.ship(id);
        String shown = texts(detail(id, "待收货"));
        for (String s : new String[]{"测试用户", "13800138000", "浙江省杭州市西湖区文三路100号", "烟台红富士苹果", "¥29.90", "SF", "查看物流", "确认收货"})
            assertTrue(s + " in " + shown, shown.contains(s));
        // The order was paid from the balance, so no other payment method may be shown.
        assertFalse(shown.contains("微信支付"));
    }

    @Test
    public void payByBalanceFromTheDetail() throws IOException {
        String id = order("WxPay");
        OrderDetailActivity a = detail(id, "待付款");
        // The balance shown next to the purse option must be loaded before paying, or the purse
        // choice has no amount.
        waitFor("balance", () -> texts(a).contains("500.00元）"));
        // Selects paying from the balance before the pay button is pressed.
        a.findViewById(R.id.cb_purse).performClick();
        a.findViewById(R.id.bt_orange).performClick();
        waitForToast("支付成功！");
        assertTrue(a.isFinishing());
        detail(id, "待发货");
        assertEquals("470.10", balance());
    }

    @Test
    public void confirmReceipt() throws IOException {
        String id = order("Balance");
        server.ship(id);
        OrderDetailActivity a = detail(id, "待收货");
        a.findViewById(R.id.bt_orange).performClick();
        waitForToast("确认收货成功！");
        assertTrue(a.isFinishing());
        detail(id, "已完成");
    }

    @Test
    public void logistics() throws IOException {
        String id = order("Balance");
        server.ship(id);
        LogisticsActivity a = follow(detail(id, "待收货"), R.id.bt_circle_orange, LogisticsActivity.class);
        waitFor("traces", () -> texts(a).contains("商家已发货"));
        // Expects a date line and a time line, then the pickup trace before the shipped trace, in
        // that order.
        assertTrue(texts(a).matches("(?s).*\\d{4}-\\d\\d-\\d\\d\n\\d\\d:\\d\\d.*快递员已揽收.*商家已发货.*"));
    }

    @Test
    public void evaluate() throws IOException {
        String id = order("Balance");
        server.ship(id);
        // Confirming receipt through the API moves the order to the completed state that offers
        // evaluation.
        api("order_arriveConfirm", "orderBusChildId=" + id);
        EvaluationActivity a = follow(detail(id, "已完成"), R.id.bt_orange, EvaluationActivity.class);
        View stars = a.findViewById(R.id.eva_rating);
        // Down and up share one event time at the last pixel of the rating bar, which must set the
        // highest rating, 5.0, as checked below.
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            stars.dispatchTouchEvent(MotionEvent.obtain(t, t, action, stars.getWidth() - 1, stars.getHeight() / 2f, 0));
        type(a, R.id.et_reason, "很甜");
        a.findViewById(R.id.bt_submit).performClick();
        waitForToast("感谢反馈");
        // The new review is expected first in the evaluation list of goods 1.
        JsonObject review = api("goods_evaluate", "goodsId=1&page=1").getAsJsonObject().getAsJsonArray("evaluateList").get(0).getAsJsonObject();
        assertEquals("很甜", review.get("content").getAsString());
        assertEquals(5.0, review.get("grade").getAsDouble(), 0);
        detail(id, "已评价");
    }

    @Test
    public void applyRefundWithAPhoto() throws IOException {
        String id = order("Balance");
        ApplyRefundActivity a = follow(detail(id, "待发货"), R.id.bt_gray, ApplyRefundActivity.class);
        a.findViewById(R.id.iv_pic1).performClick();
        // The photo pick is answered by hand: the content URI is given three bytes to read, then
        // returned as the picker's result.
        Intent pick = waitForStarted(a);
        Uri photo = Uri.parse("content://photos/1");
        shadowOf(app.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        type(a, R.id.et_reason, "不想要了");
        // Runs the work posted after the result, so the photo is attached before submitting.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.bt_submit).performClick();
        waitForToast("退款申请已提交");
        assertTrue(a.isFinishing());
        JsonObject refund = api("orderbus_refund_details", "orderBusChildId=" + id).getAsJsonObject();
        assertEquals("不想要了", refund.get("reason").getAsString());
        assertEquals(11, refund.get("orderStatus").getAsInt());
        // An image path under upload/ shows the photo was uploaded with the request.
        assertTrue(refund.get("imgs").getAsString().startsWith("upload/"));
    }

    @Test
    public void refundListAndDetail() throws IOException {
        String id = order("Balance");
        // The refund request is made through the API, so the list must show it pending without any
        // screen being used.
        api("order_refund", "reason=买错了&orderBusChildId=" + id);
        RefundAfterActivity a = open(RefundAfterActivity.class, null);
        waitFor("待审核 row", () -> list(a, R.id.vp_refund) != null && texts(list(a, R.id.vp_refund)).contains("待审核"));
        // Settling the refund on the server needs a new screen to show it; the recreated screen's
        // third tab holds settled refunds.
        server.settleRefund(id);
        RefundAfterActivity b = recreate(Robolectric.buildActivity(RefundAfterActivity.class).setup(), R.id.vp_refund);
        ((ViewPager) b.findViewById(R.id.vp_refund)).setCurrentItem(2);
        waitFor("已退订 row", () -> list(b, R.id.vp_refund) != null && texts(list(b, R.id.vp_refund)).contains("已退订"));
        // Tapping the first row starts the refund detail, opened here with that started intent.
        list(b, R.id.vp_refund).getChildAt(0).performClick();
        RefundAfterDetailActivity d = open(RefundAfterDetailActivity.class, waitForStarted(b));
        waitFor("refund detail", () -> texts(d).contains("已退订"));
        assertTrue(texts(d), texts(d).contains("退款原因：买错了") && texts(d).contains("¥29.90"));
        // The refunded 29.90 brings the balance back to 500.00.
        assertEquals("500.00", balance());
    }
}
