package com.rm.orchard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.rm.orchard.activity.cart.EvaluationListActivity;
import com.rm.orchard.activity.cart.GoodsDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Goods detail (prices by sale state, specs, reviews), favourites, the reviews list and add to cart. */
public class GoodsTest extends ShopTestBase {

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static int rows(Activity a, int id) {
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    GoodsDetailActivity open(String goodsId, Intent intent) {
        return open(this, goodsId, intent);
    }

    static GoodsDetailActivity open(ShopTestBase t, String goodsId, Intent intent) {
        final GoodsDetailActivity a = Robolectric.buildActivity(GoodsDetailActivity.class, intent.putExtra("goodId", goodsId)).setup().get();
        t.waitFor("goods detail", () -> !text(a, R.id.tv_goods_name).isEmpty());
        return a;
    }

    @Test
    public void detailShowsFlashSaleAndNormalGoods() {
        long now = System.currentTimeMillis();
        GoodsDetailActivity a = open("1", new Intent().putExtra("startTime", now - 60000).putExtra("endTime", now + 3600000));
        assertEquals("烟台红富士苹果", text(a, R.id.tv_goods_name));
        assertEquals("¥29.90", text(a, R.id.tv_price));
        assertEquals("¥39.90", text(a, R.id.tv_original_price));
        assertEquals("距结束", text(a, R.id.tv_state));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ctv_djs).getVisibility());
        assertEquals("销量:120", text(a, R.id.tv_original_sale_count));
        assertEquals(2, rows(a, R.id.rcv_parameters));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_evaluation).getVisibility());
        assertEquals(1, rows(a, R.id.rcv_evaluation));

        a = open("2", new Intent());
        assertEquals("¥59.00", text(a, R.id.tv_price));
        assertEquals("¥69.00", text(a, R.id.tv_original_price));
        assertEquals(View.GONE, a.findViewById(R.id.tv_state).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_evaluation).getVisibility());
    }

    @Test
    public void collectAndUncollect() {
        login();
        GoodsDetailActivity a = open("2", new Intent());
        assertFalse(((CheckBox) a.findViewById(R.id.cb_collect)).isChecked());
        a.findViewById(R.id.cb_collect).performClick();
        waitForToast("收藏成功！");
        a = open("2", new Intent());
        assertTrue(((CheckBox) a.findViewById(R.id.cb_collect)).isChecked());
        a.findViewById(R.id.cb_collect).performClick();
        waitForToast("取消收藏！");
        assertFalse(((CheckBox) open("2", new Intent()).findViewById(R.id.cb_collect)).isChecked());
    }

    @Test
    public void moreOpensTheReviewsList() {
        GoodsDetailActivity a = open("1", new Intent());
        a.findViewById(R.id.tv_more).performClick();
        Intent intent = waitForStarted(a);
        final EvaluationListActivity list = Robolectric.buildActivity(EvaluationListActivity.class, intent).setup().get();
        waitFor("reviews", () -> rows(list, R.id.rcv_evaluation) == 1);
    }

    @Test
    public void addToCartFromDetail() {
        login();
        addToCart(this, "2");
        addToCart(this, "2");
        assertTrue(server.log().contains("API shoppingcart_add 100"));
        final Activity cart = CartTest.openCart(this);
        waitFor("cart row", () -> rows(cart, R.id.rcv_view) == 1);
        assertEquals("2", CartTest.row(cart, 0, R.id.tv_goods_number));
    }

    /** Adds one piece of the goods through its detail screen. */
    static void addToCart(ShopTestBase t, String goodsId) {
        GoodsDetailActivity a = open(t, goodsId, new Intent());
        ShadowToast.reset();
        a.findViewById(R.id.rt_add_cart).performClick();
        t.waitForToast("添加购物车成功！");
    }
}
