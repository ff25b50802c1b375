/*
 * Exercises the cart tab and checkout through the ShopTestBase helpers login, addToCart, openCart,
 * checkout and tap, all against the shop server. The tests also read orders straight from the
 * orderbus_list API to see what each payment left behind. As these tests use it, status 1 holds
 * paid orders and status 0 unpaid ones. Each test logs in and fills the cart with goods by id. It
 * then checks the totals shown on screen, the toasts and the stored orders.
 */
package com.rm.orchard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonArray;
import com.rm.orchard.activity.mine.OrderConfirmActivity;

import org.junit.Test;

import java.io.IOException;

/** The cart tab, checkout with address and coupon, and payment by balance, WeChat and Alipay. */
public class CartTest extends ShopTestBase {

    JsonArray orders(String status) throws IOException {
        // Reads only page 1 with up to 10 rows, which is enough for the few orders a test makes.
        return api("orderbus_list", "status=" + status + "&page=1&rows=10").getAsJsonObject().getAsJsonArray("orderBusList");
    }

    @Test
    public void cartSelectsChangesCountAndDeletes() {
        login();
        addToCart("2");
        addToCart("6");
        Activity a = openCart();
        RecyclerView list = a.findViewById(R.id.rcv_view);
        waitFor("cart rows", () -> count(list) == 2);
        assertEquals(View.VISIBLE, a.findViewById(R.id.lay_yes).getVisibility());
        // Selecting all makes the total the sum of both rows: 59.00 for goods 2 plus 69.00 for
        // goods 6 gives 128.00.
        tap(a, R.id.cb_selecter);
        assertEquals("¥128.00", text(a, R.id.tv_total_money));

        // Raising row 0 (goods 2 at 59.00) to two adds another 59.00: 128.00 + 59.00 = 187.00.
        row(list, 0).findViewById(R.id.iv_add).performClick();
        waitFor("new count", () -> text(row(list, 0), R.id.tv_goods_number).equals("2"));
        assertEquals("¥187.00", text(a, R.id.tv_total_money));

        // Unselecting row 0 leaves only row 1: 187.00 − 2 × 59.00 = 69.00.
        row(list, 0).findViewById(R.id.cb_select).performClick();
        assertEquals("¥69.00", text(a, R.id.tv_total_money));
        // After the title's right button is tapped, bt_clearing deletes the selected row. The
        // unselected row 0 is the one that stays.
        a.findViewById(R.id.tv_title_right).performClick();
        tap(a, R.id.bt_clearing);
        waitFor("row deleted", () -> count(list) == 1);
        assertEquals("赣南脐橙", text(row(list, 0), R.id.tv_goods_name));
    }

    @Test
    public void checkoutByBalanceWithCoupon() throws IOException {
        login();
        OrderConfirmActivity a = checkout("2");
        assertEquals("¥59.00", text(a, R.id.tv_total_money));
        // tv_money shows the balance, 500.00 before this order.
        assertEquals("500.00元）", text(a, R.id.tv_money));
        // a coupon that applies, then one whose minimum the order misses: the first one stays
        tap(a, R.id.ll_yhj);
        // Coupon 1 needs 50 and takes 5 off. Since 59.00 ≥ 50, the final price becomes 54.00.
        shadowOf(a).receiveResult(waitForStarted(a), Activity.RESULT_OK, new Intent().putExtra("data", "{\"ucouponId\":\"1\",\"requireAmount\":50,\"amount\":5}"));
        assertEquals("¥54.00", text(a, R.id.tv_final_money));
        tap(a, R.id.ll_yhj);
        // Coupon 2 needs 100, which is more than 59.00, so it is refused; the 54.00 stored below
        // shows the earlier coupon still applies.
        shadowOf(a).receiveResult(waitForStarted(a), Activity.RESULT_OK, new Intent().putExtra("data", "{\"ucouponId\":\"2\",\"requireAmount\":100,\"amount\":15}"));
        waitForToast("优惠券不可用！");

        a.findViewById(R.id.cb_purse).performClick();
        tap(a, R.id.bt_orange);
        waitForToast("支付成功！");
        assertTrue(a.isFinishing());

        assertEquals("54.00", orders("1").get(0).getAsJsonObject().get("amount").getAsString());
        // mainScreen is read before returnToMain, so the wait watches that same screen's cart
        // until its empty layout shows.
        Activity cart = mainScreen.get();
        returnToMain();
        waitFor("empty cart", () -> cart.findViewById(R.id.lay_no).getVisibility() == View.VISIBLE);
        // A new confirm screen built from the same intent re-reads the balance: 500.00 − 54.00 =
        // 446.00.
        OrderConfirmActivity again = open(OrderConfirmActivity.class, a.getIntent());
        waitFor("balance", () -> text(again, R.id.tv_money).equals("446.00元）"));
    }

    @Test
    public void checkoutWithTooLittleBalanceIsRefused() throws IOException {
        login();
        OrderConfirmActivity a = checkout("10", "10");
        // The cart total of 516.00 exceeds the 500.00 balance, so paying by balance must be
        // refused.
        assertEquals("¥516.00", text(a, R.id.tv_total_money));
        a.findViewById(R.id.cb_purse).performClick();
        tap(a, R.id.bt_orange);
        waitForToast("余额不足");
        assertFalse(a.isFinishing());
        // No order exists afterwards, and both units of goods 10 remain as one cart row.
        assertEquals(0, orders("").size());
        Activity cart = openCart();
        waitFor("cart kept", () -> count(cart.findViewById(R.id.rcv_view)) == 1);
    }

    @Test
    public void weChatAndAlipayLeaveTheOrderUnpaid() throws IOException {
        login();
        OrderConfirmActivity a = checkout("2");
        // With neither balance nor Alipay ticked, the screen closes after paying and leaves one
        // unpaid order.
        tap(a, R.id.bt_orange);
        waitFor("checkout closed", a::isFinishing);
        assertEquals(1, orders("0").size());

        a = checkout("6");
        a.findViewById(R.id.cb_alipay).performClick();
        tap(a, R.id.bt_orange);
        waitForToast("支付失败"); // the Alipay SDK answers without its app; no 9000
        assertTrue(a.isFinishing());
        // Neither payment completes: two orders have status 0 and none have status 1.
        assertEquals(2, orders("0").size());
        assertEquals(0, orders("1").size());
    }
}
