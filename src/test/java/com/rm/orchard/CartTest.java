package com.rm.orchard;

import static com.rm.orchard.GoodsTest.addToCart;
import static com.rm.orchard.GoodsTest.rows;
import static com.rm.orchard.GoodsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.rm.orchard.activity.MainActivity;
import com.rm.orchard.activity.mine.OrderConfirmActivity;
import com.rm.orchard.base.BaseV;
import com.rm.orchard.model.mine.OrderRP;
import com.rm.orchard.presenter.activity.OrderP;
import com.rm.orchard.utils.PreferenceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

/** The cart tab, checkout with address and coupon, and payment by balance, WeChat and Alipay. */
public class CartTest extends ShopTestBase {

    /** Opens the Cart tab of the main screen. */
    static Activity openCart(ShopTestBase t) {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.findViewById(R.id.rb_cart).performClick();
        t.waitFor("cart", () -> a.findViewById(R.id.lay_no) != null);
        return a;
    }

    /** Taps a view; ButterKnife's click listeners take one click per main-loop turn. */
    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View rowView(Activity a, int position, int id) {
        RecyclerView rcv = a.findViewById(R.id.rcv_view);
        rcv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rcv.layout(0, 0, 1080, 1920);
        return rcv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    static String row(Activity a, int position, int id) {
        return ((TextView) rowView(a, position, id)).getText().toString();
    }

    /** Fills the cart, selects every row and opens checkout with what the cart hands over. */
    OrderConfirmActivity checkout(String... goodsIds) {
        for (String id : goodsIds) addToCart(this, id);
        final Activity cart = openCart(this);
        waitFor("cart rows", () -> rows(cart, R.id.rcv_view) > 0);
        tap(cart, R.id.cb_selecter);
        tap(cart, R.id.bt_clearing);
        final OrderConfirmActivity a = Robolectric.buildActivity(OrderConfirmActivity.class, waitForStarted(cart)).setup().get();
        waitFor("default address", () -> text(a, R.id.tv_name).equals("测试用户"));
        return a;
    }

    OrderRP orders(String status) {
        final Object[] reply = new Object[1];
        Map<String, String> map = new HashMap<>();
        map.put("status", status);
        map.put("page", "1");
        map.put("rows", "10");
        new OrderP(new BaseV() {
            public void returnData(int requestCode, Object object) {
                reply[0] = object;
            }

            public void httpFinish() {
            }

            public void showShortToast(String string) {
            }
        }, Robolectric.buildActivity(Activity.class).setup().get()).getOrderAll(0, PreferenceUtils.getPrefString(app, "token", ""), map);
        waitFor("orders", () -> reply[0] != null);
        return (OrderRP) reply[0];
    }

    @Test
    public void cartSelectsChangesCountAndDeletes() {
        login();
        addToCart(this, "2");
        addToCart(this, "6");
        final Activity a = openCart(this);
        waitFor("cart rows", () -> rows(a, R.id.rcv_view) == 2);
        assertEquals(View.VISIBLE, a.findViewById(R.id.lay_yes).getVisibility());
        tap(a, R.id.cb_selecter);
        assertEquals("¥128.00", text(a, R.id.tv_total_money));

        rowView(a, 0, R.id.iv_add).performClick();
        waitFor("new count", () -> row(a, 0, R.id.tv_goods_number).equals("2"));
        assertEquals("¥187.00", text(a, R.id.tv_total_money));

        rowView(a, 0, R.id.cb_select).performClick();
        assertEquals("¥69.00", text(a, R.id.tv_total_money));
        ((TextView) a.findViewById(R.id.tv_title_right)).performClick();
        tap(a, R.id.bt_clearing);
        waitFor("row deleted", () -> rows(a, R.id.rcv_view) == 1);
        assertEquals("赣南脐橙", row(a, 0, R.id.tv_goods_name));
    }

    @Test
    public void checkoutByBalanceWithCoupon() {
        login();
        OrderConfirmActivity a = checkout("2");
        assertEquals("¥59.00", text(a, R.id.tv_total_money));
        assertEquals("500.00元）", text(a, R.id.tv_money));
        // a coupon that applies, then one whose minimum the order misses: the first one stays
        tap(a, R.id.ll_yhj);
        shadowOf(a).receiveResult(waitForStarted(a), Activity.RESULT_OK, new Intent().putExtra("data", "{\"ucouponId\":\"1\",\"requireAmount\":50,\"amount\":5}"));
        assertEquals("¥54.00", text(a, R.id.tv_final_money));
        tap(a, R.id.ll_yhj);
        shadowOf(a).receiveResult(waitForStarted(a), Activity.RESULT_OK, new Intent().putExtra("data", "{\"ucouponId\":\"2\",\"requireAmount\":100,\"amount\":15}"));
        waitForToast("优惠券不可用！");

        a.findViewById(R.id.cb_purse).performClick();
        tap(a, R.id.bt_orange);
        waitForToast("支付成功！");
        assertTrue(a.isFinishing());

        OrderRP.OrderBusListBean order = orders("1").getOrderBusList().get(0);
        assertEquals("54.00", order.getAmount());
        final Activity cart = openCart(this);
        waitFor("empty cart", () -> cart.findViewById(R.id.lay_no).getVisibility() == View.VISIBLE);
        final OrderConfirmActivity again = Robolectric.buildActivity(OrderConfirmActivity.class, a.getIntent()).setup().get();
        waitFor("balance", () -> text(again, R.id.tv_money).equals("446.00元）"));
    }

    @Test
    public void checkoutWithTooLittleBalanceIsRefused() {
        login();
        OrderConfirmActivity a = checkout("10", "10");
        assertEquals("¥516.00", text(a, R.id.tv_total_money));
        a.findViewById(R.id.cb_purse).performClick();
        tap(a, R.id.bt_orange);
        waitForToast("余额不足");
        assertFalse(a.isFinishing());
        assertEquals(0, orders("").getOrderBusList().size());
        final Activity cart = openCart(this);
        waitFor("cart kept", () -> rows(cart, R.id.rcv_view) == 1);
    }

    @Test
    public void weChatAndAlipayLeaveTheOrderUnpaid() {
        login();
        OrderConfirmActivity a = checkout("2");
        tap(a, R.id.bt_orange);
        waitFor("checkout closed", a::isFinishing);
        assertEquals(1, orders("0").getOrderBusList().size());

        a = checkout("6");
        a.findViewById(R.id.cb_alipay).performClick();
        tap(a, R.id.bt_orange);
        waitForToast("支付失败"); // the Alipay SDK answers without its app; no 9000
        assertTrue(a.isFinishing());
        assertEquals(2, orders("0").getOrderBusList().size());
        assertEquals(0, orders("1").getOrderBusList().size());
    }
}
