/*
 * Checks the favourites screen and the coupon screen against the shop server. A goods item
 * collected on its detail screen shows up in CollectionActivity, where it can be added to the cart
 * or opened. tab clicks a title in the indicator and waits for that tab's fragment list to reach a
 * row count. The coupon test first browses the tabs on a plain coupon screen. It then opens the
 * screen from checkout, where a usable coupon is returned to the order.
 */
package com.rm.orchard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.rm.orchard.activity.cart.GoodsDetailActivity;
import com.rm.orchard.activity.mine.CollectionActivity;
import com.rm.orchard.activity.mine.CouponsActivity;
import com.rm.orchard.activity.mine.OrderConfirmActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Favourites (open the goods, add to cart) and coupons by tab, picked for checkout. */
public class FavouritesCouponsTest extends ShopTestBase {

    @Test
    public void favouritesOpenTheGoodsAndAddToCart() {
        login();
        // Collecting goods 2 on its detail screen is what puts it into the favourites list.
        openGoods("2", new Intent()).findViewById(R.id.cb_collect).performClick();
        waitForToast("收藏成功！");
        CollectionActivity a = open(CollectionActivity.class, null);
        RecyclerView list = a.findViewById(R.id.rcv_collection);
        waitFor("favourite", () -> count(list) == 1);
        View item = row(list, 0);
        assertEquals("赣南脐橙", text(item, R.id.tv_name));
        assertEquals("¥69.00", text(item, R.id.tv_original_price));

        item.findViewById(R.id.iv_add_cart).performClick();
        waitForToast("添加购物车成功！");
        Activity cart = openCart();
        waitFor("cart row", () -> count(cart.findViewById(R.id.rcv_view)) == 1);

        // Tapping the row itself records an intent for the goods detail with goodId 2, but the
        // activity is not built here.
        item.performClick();
        Intent goods = waitForStarted(a);
        assertEquals(GoodsDetailActivity.class.getName(), started(goods));
        assertEquals("2", goods.getStringExtra("goodId"));
    }

    RecyclerView tab(CouponsActivity a, int index, int rows) {
        // The indicator's TextViews are taken in order, so index counts tabs from the left.
        views(a.findViewById(R.id.magic_indicator), TextView.class).get(index).performClick();
        Fragment f = page(a, R.id.vp_coupons, index);
        RecyclerView rcv = f.getView().findViewById(R.id.rcv_coupons);
        waitFor(rows + " coupons", () -> count(rcv) == rows);
        return rcv;
    }

    @Test
    public void couponsByTabAndPickedForCheckout() {
        login();
        CouponsActivity a = recreate(Robolectric.buildActivity(CouponsActivity.class).setup(), R.id.vp_coupons);
        View unused = row(tab(a, 0, 2), 0);
        assertEquals("满50减5", text(unused, R.id.tv_limit_money));
        // Opened without a picker intent, tapping a coupon leaves the screen open.
        unused.performClick();
        assertFalse(a.isFinishing());
        // The tab-2 coupon's time text joins its start and end dates with a hyphen.
        assertEquals("2024-01-01-2024-01-31", text(row(tab(a, 2, 1), 0), R.id.tv_limit_time));

        OrderConfirmActivity order = checkout("2");
        tap(order, R.id.ll_yhj);
        Intent pick = waitForStarted(order);
        CouponsActivity picker = open(CouponsActivity.class, pick);
        // In the picker, the tab-2 coupon is refused with a toast and the screen stays open. The
        // first coupon of tab 0 closes it.
        row(tab(picker, 2, 1), 0).performClick();
        waitForToast("此优惠券无法使用");
        row(tab(picker, 0, 2), 0).performClick();
        assertTrue(picker.isFinishing());
        // The picker's own result code and intent are passed on, so the order applies 满50减5: 59.00
        // − 5 = 54.00.
        shadowOf(order).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("¥54.00", text(order, R.id.tv_final_money));
    }
}
