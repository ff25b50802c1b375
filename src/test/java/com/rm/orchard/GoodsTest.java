/*
 * Opens goods detail screens by id and checks prices, sale state, parameters and reviews. A
 * flash-sale window is passed in milliseconds through the startTime and endTime extras, and it
 * switches on the sale price and countdown. A bare intent shows the normal price. The favourite
 * test reopens the screen after each click, so the checkbox it reads reflects the state loaded
 * from the server.
 */
package com.rm.orchard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.rm.orchard.activity.cart.EvaluationListActivity;
import com.rm.orchard.activity.cart.GoodsDetailActivity;

import org.junit.Test;

/** Goods detail (prices by sale state, specs, reviews), favourites and the reviews list. */
public class GoodsTest extends ShopTestBase {

    @Test
    public void detailShowsFlashSaleAndNormalGoods() {
        long now = System.currentTimeMillis();
        // The window began a minute ago (now − 60000) and ends in an hour (now + 3600000), so the
        // sale is running and the state shows time to the end.
        GoodsDetailActivity a = openGoods("1", new Intent().putExtra("startTime", now - 60000).putExtra("endTime", now + 3600000));
        assertEquals("烟台红富士苹果", text(a, R.id.tv_goods_name));
        assertEquals("¥29.90", text(a, R.id.tv_price));
        assertEquals("¥39.90", text(a, R.id.tv_original_price));
        assertEquals("距结束", text(a, R.id.tv_state));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ctv_djs).getVisibility());
        assertEquals("销量:120", text(a, R.id.tv_original_sale_count));
        // Goods 1 has two parameter rows and one review, and its review section is shown.
        assertEquals(2, count(a.findViewById(R.id.rcv_parameters)));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_evaluation).getVisibility());
        assertEquals(1, count(a.findViewById(R.id.rcv_evaluation)));

        a = openGoods("2", new Intent());
        assertEquals("¥59.00", text(a, R.id.tv_price));
        assertEquals("¥69.00", text(a, R.id.tv_original_price));
        // Without a window the sale state is GONE. Goods 2's review section is GONE too.
        assertEquals(View.GONE, a.findViewById(R.id.tv_state).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_evaluation).getVisibility());
    }

    @Test
    public void collectAndUncollect() {
        login();
        GoodsDetailActivity a = openGoods("2", new Intent());
        assertFalse(((CheckBox) a.findViewById(R.id.cb_collect)).isChecked());
        a.findViewById(R.id.cb_collect).performClick();
        waitForToast("收藏成功！");
        // Reopening the screen reads the favourite state afresh, and clicking the checked box then
        // removes the favourite.
        a = openGoods("2", new Intent());
        assertTrue(((CheckBox) a.findViewById(R.id.cb_collect)).isChecked());
        a.findViewById(R.id.cb_collect).performClick();
        waitForToast("取消收藏！");
        assertFalse(((CheckBox) openGoods("2", new Intent()).findViewById(R.id.cb_collect)).isChecked());
    }

    @Test
    public void moreOpensTheReviewsList() {
        // No login happens first, so viewing goods and their reviews works without a token.
        GoodsDetailActivity a = openGoods("1", new Intent());
        a.findViewById(R.id.tv_more).performClick();
        EvaluationListActivity list = open(EvaluationListActivity.class, waitForStarted(a));
        waitFor("reviews", () -> count(list.findViewById(R.id.rcv_evaluation)) == 1);
    }
}
