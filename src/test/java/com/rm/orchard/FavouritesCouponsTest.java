package com.rm.orchard;

import static com.rm.orchard.AddressTest.row;
import static com.rm.orchard.AddressTest.text;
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

import java.util.ArrayList;
import java.util.List;

/** Favourites (open the goods, add to cart) and coupons by tab, picked for checkout. */
public class FavouritesCouponsTest extends ShopTestBase {

    @Test
    public void favouritesOpenTheGoodsAndAddToCart() {
        login();
        GoodsTest.open(this, "2", new Intent()).findViewById(R.id.cb_collect).performClick();
        waitForToast("收藏成功！");
        final CollectionActivity a = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        waitFor("favourite", () -> GoodsTest.rows(a, R.id.rcv_collection) == 1);
        View item = row((RecyclerView) a.findViewById(R.id.rcv_collection), 0);
        assertEquals("赣南脐橙", text(item, R.id.tv_name));
        assertEquals("¥69.00", text(item, R.id.tv_original_price));

        item.findViewById(R.id.iv_add_cart).performClick();
        waitForToast("添加购物车成功！");
        final Activity cart = CartTest.openCart(this);
        waitFor("cart row", () -> GoodsTest.rows(cart, R.id.rcv_view) == 1);

        item.performClick();
        Intent started = waitForStarted(a);
        assertEquals(GoodsDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("2", started.getStringExtra("goodId"));
    }

    RecyclerView tab(CouponsActivity a, int index, final int rows) {
        List<View> titles = new ArrayList<>();
        AddressTest.views(a.findViewById(R.id.magic_indicator), TextView.class, titles);
        titles.get(index).performClick();
        Fragment f = a.getSupportFragmentManager().getFragments().get(index);
        final RecyclerView rcv = f.getView().findViewById(R.id.rcv_coupons);
        waitFor(rows + " coupons", () -> rcv.getAdapter().getItemCount() == rows);
        return rcv;
    }

    @Test
    public void couponsByTabAndPickedForCheckout() {
        login();
        CouponsActivity a = Robolectric.buildActivity(CouponsActivity.class).setup().get();
        View unused = row(tab(a, 0, 2), 0);
        assertEquals("满50减5", text(unused, R.id.tv_limit_money));
        unused.performClick();
        assertFalse(a.isFinishing());
        assertEquals("2024-01-01-2024-01-31", text(row(tab(a, 2, 1), 0), R.id.tv_limit_time));

        GoodsTest.addToCart(this, "2");
        final Activity cart = CartTest.openCart(this);
        waitFor("cart row", () -> GoodsTest.rows(cart, R.id.rcv_view) == 1);
        CartTest.tap(cart, R.id.cb_selecter);
        CartTest.tap(cart, R.id.bt_clearing);
        final OrderConfirmActivity order = Robolectric.buildActivity(OrderConfirmActivity.class, waitForStarted(cart)).setup().get();
        waitFor("default address", () -> GoodsTest.text(order, R.id.tv_name).equals("测试用户"));
        CartTest.tap(order, R.id.ll_yhj);
        Intent pick = waitForStarted(order);
        CouponsActivity picker = Robolectric.buildActivity(CouponsActivity.class, pick).setup().get();
        row(tab(picker, 2, 1), 0).performClick();
        waitForToast("此优惠券无法使用");
        row(tab(picker, 0, 2), 0).performClick();
        assertTrue(picker.isFinishing());
        shadowOf(order).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("¥54.00", GoodsTest.text(order, R.id.tv_final_money));
        order.findViewById(R.id.cb_purse).performClick();
        CartTest.tap(order, R.id.bt_orange);
        waitForToast("支付成功！");

        a = Robolectric.buildActivity(CouponsActivity.class).setup().get();
        assertEquals("满100减15", text(row(tab(a, 0, 1), 0), R.id.tv_limit_money));
        assertEquals("满50减5", text(row(tab(a, 1, 1), 0), R.id.tv_limit_money));
    }
}
