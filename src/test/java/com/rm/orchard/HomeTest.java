/*
 * Covers the home tab and the screens it leads to: banners, news, messages, the service chat, the
 * version check, categories, search, presale and flash sale. Most lists fill from the server after
 * their screen is built. holder therefore polls the main looper in 20 ms steps until a row's
 * ViewHolder exists, and the tests then use that holder's view fields directly. Started activities
 * are only recorded; the tests check an intent's target with started or build the next screen from
 * it with open. Tests that begin without login first check that guarded actions open
 * LoginActivity. They then log in and repeat the same action on the same views.
 */
package com.rm.orchard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rm.orchard.activity.LoginActivity;
import com.rm.orchard.activity.MainActivity;
import com.rm.orchard.activity.cart.GoodsDetailActivity;
import com.rm.orchard.activity.home.FlashActivity;
import com.rm.orchard.activity.home.MessageActivity;
import com.rm.orchard.activity.home.NewsDetailActivity;
import com.rm.orchard.activity.home.PlatNewsActivity;
import com.rm.orchard.activity.home.PresaleActivity;
import com.rm.orchard.activity.home.SearchActivity;
import com.rm.orchard.activity.home.SearchResultActivity;
import com.rm.orchard.viewholder.ClassificationHolder;
import com.rm.orchard.viewholder.FlashHolder;
import com.rm.orchard.viewholder.HomeHolder;
import com.rm.orchard.viewholder.PlatNewsHolder;
import com.rm.orchard.viewholder.PresaleHolder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

/** The home tab, banners, news, messages, contact, version check, categories, search, presale, flash sale. */
public class HomeTest extends ShopTestBase {

    /** The holder of row pos once the list shows it. */
    @SuppressWarnings("unchecked")
    private <T> T holder(View list, int pos) {
        final RecyclerView rv = (RecyclerView) list;
        // Each poll advances the looper clock 20 ms, so layout passes and short delays posted
        // after the data arrives get to run. findViewHolderForAdapterPosition returns null until
        // the row is bound and laid out.
        waitFor("row " + pos, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
            return rv.findViewHolderForAdapterPosition(pos) != null;
        });
        // The cast to T is unchecked, so a caller declaring the wrong holder type gets a
        // ClassCastException where the result is assigned.
        return (T) rv.findViewHolderForAdapterPosition(pos);
    }

    private static String text(View view) {
        // Reads a TextView already in hand and throws ClassCastException for any other view.
        return ((TextView) view).getText().toString();
    }

    @Test
    public void homePageShowsFlashAndPresaleGroupsAndAddsToCart() {
        login();
        MainActivity a = open(MainActivity.class, null);
        // Group 0 of the home list is the flash-sale group, and group 1 the presale group.
        HomeHolder.GroupViewHolder flash = holder(a.findViewById(R.id.rcv_kind), 0);
        assertEquals("时令水果", text(a.findViewById(R.id.tv_pic1)));
        assertEquals("进口水果", text(a.findViewById(R.id.tv_pic2)));
        // hot goods stay hidden while flash and presale goods run
        assertEquals(2, count(a.findViewById(R.id.rcv_kind)));
        assertEquals("限时抢购", text(flash.tvKindName));
        HomeHolder.ChildViewHolder goods = holder(flash.rcvSon, 0);
        assertEquals("智利车厘子", text(goods.tvName));
        assertEquals("¥99.00", text(goods.tvPrice));
        // The add button of a child row adds that goods item to the cart straight from the home
        // page.
        goods.ivAddCart.performClick();
        waitForToast("添加成功，在购物车等亲~");
        // Each group's tvMore opens its own list: FlashActivity for group 0 and PresaleActivity
        // for group 1.
        flash.tvMore.performClick();
        assertEquals(FlashActivity.class.getName(), started(waitForStarted(a)));
        HomeHolder.GroupViewHolder presale = holder(a.findViewById(R.id.rcv_kind), 1);
        presale.tvMore.performClick();
        assertEquals(PresaleActivity.class.getName(), started(waitForStarted(a)));
    }

    @Test
    public void withoutTokenCartMessagesAndServiceOpenLoginThenWorkOnceLoggedIn() {
        // No login happens first, so the cart, message and service actions each start
        // LoginActivity.
        MainActivity a = open(MainActivity.class, null);
        HomeHolder.GroupViewHolder flash = holder(a.findViewById(R.id.rcv_kind), 0);
        HomeHolder.ChildViewHolder goods = holder(flash.rcvSon, 0);
        goods.ivAddCart.performClick();
        assertEquals(LoginActivity.class.getName(), started(waitForStarted(a)));
        tap(a, R.id.iv_message);
        assertEquals(LoginActivity.class.getName(), started(waitForStarted(a)));
        tap(a, R.id.iv_kefu);
        assertEquals(LoginActivity.class.getName(), started(waitForStarted(a)));
        // logged in there, the same home page adds to the cart and opens the QQ chat
        login();
        // The holders found before logging in are reused, and this time the same click adds to the
        // cart. The login check therefore happens when the button is clicked, not when the row is
        // bound.
        goods.ivAddCart.performClick();
        waitForToast("添加成功，在购物车等亲~");
        a.findViewById(R.id.iv_kefu).performClick();
        // The service button opens a mqqwpa chat URI with 800800800 as uin.
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=800800800", waitForStarted(a).getDataString());
    }

    @Test
    public void bannerOpensItsLinkOrItsGoods() {
        MainActivity a = open(MainActivity.class, null);
        // holder is called here only to wait until the home page has loaded.
        holder(a.findViewById(R.id.rcv_kind), 0);
        // The banner keeps its ViewPager as its first child.
        ViewPager pager = (ViewPager) ((ViewGroup) a.findViewById(R.id.banner)).getChildAt(0);
        shownPage(pager).performClick();
        Intent link = waitForStarted(a);
        // The first banner page links out with an ACTION_VIEW intent carrying the link url.
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://www.shop.example/activity.html", link.getDataString());
        // Moving one page without smooth scrolling shows the next banner, which opens goods 4.
        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        shownPage(pager).performClick();
        Intent goods = waitForStarted(a);
        assertEquals(GoodsDetailActivity.class.getName(), started(goods));
        assertEquals("4", goods.getStringExtra("goodId"));
    }

    private View shownPage(final ViewPager pager) {
        // A one-element array lets the lambda hand the found view back out.
        final View[] page = new View[1];
        waitFor("banner page", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
            for (int i = 0; i < pager.getChildCount(); i++) {
                View v = pager.getChildAt(i);
                // The shown page is the laid-out child whose left edge equals the pager's scroll
                // offset. getWidth() > 0 skips children that have not been laid out yet.
                if (v.getWidth() > 0 && v.getLeft() == pager.getScrollX()) page[0] = v;
            }
            return page[0] != null;
        });
        return page[0];
    }

    @Test
    public void newsListOpensTheNotice() {
        PlatNewsActivity list = open(PlatNewsActivity.class, null);
        PlatNewsHolder.ViewHolder first = holder(list.findViewById(R.id.rcv_news), 0);
        // The news list has three notices, and the first one opens NewsDetailActivity.
        assertEquals(3, count(list.findViewById(R.id.rcv_news)));
        assertEquals("车厘子限时抢购开启", text(first.tvName));
        first.itemView.performClick();
        NewsDetailActivity detail = open(NewsDetailActivity.class, waitForStarted(list));
        final TextView content = detail.findViewById(R.id.tv_content);
        // The notice body arrives after the screen is built, so the wait ends once tv_content is
        // non-empty; trim drops the surrounding whitespace.
        waitFor("notice", () -> content.length() > 0);
        assertEquals("车厘子限时抢购开启", text(detail.findViewById(R.id.tv_title)));
        assertEquals("每天整点抢购，数量有限。", content.getText().toString().trim());
    }

    @Test
    public void aMessageOpensItsDetailAndIsThenRead() {
        login();
        MessageActivity a = open(MessageActivity.class, null);
        RecyclerView.ViewHolder first = holder(a.findViewById(R.id.rcv_message), 0);
        assertEquals("欢迎来到果园商城", text(first.itemView.findViewById(R.id.tv_title)));
        assertEquals("未读", text(first.itemView.findViewById(R.id.tv_read)));
        first.itemView.performClick();
        // Tapping a message shows its body in a dialog, whose message text ends with that body.
        waitFor("message dialog", () -> ShadowDialog.getLatestDialog() != null);
        assertTrue(text(ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).endsWith("新人优惠券已放入您的账户。"));
        // A new list reloads from the server, where opening the message has marked it read.
        MessageActivity again = open(MessageActivity.class, null);
        RecyclerView.ViewHolder read = holder(again.findViewById(R.id.rcv_message), 0);
        assertEquals("已读", text(read.itemView.findViewById(R.id.tv_read)));
    }

    @Test
    public void anOlderAppIsOfferedTheUpdate() {
        // Lowering the installed versionName to 0.9.0 makes MainActivity's version check find a
        // newer version and show the update dialog.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9.0";
        open(MainActivity.class, null);
        waitFor("update dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("发现新版本", dialog.getTitle().toString());
        assertEquals("修复已知问题，提升稳定性", dialog.getMessage().toString());
    }

    @Test
    public void categoryPageOpensOnTheNamedTypeAddsToCartAndLoadsMore() {
        // The name extra picks the starting tab: 进口水果 opens on page 1 of the four.
        SearchActivity a = recreate(Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("name", "进口水果")).setup(), R.id.vp_classification);
        final ViewPager pager = a.findViewById(R.id.vp_classification);
        waitFor("tabs", () -> pager.getAdapter() != null);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        View tab = page(a, R.id.vp_classification, 1).getView();
        ClassificationHolder.ViewHolder first = holder(tab.findViewById(R.id.rcv_view), 0);
        assertEquals(3, count(tab.findViewById(R.id.rcv_view)));
        assertEquals("智利车厘子", text(first.tvName));
        // Without login the add button starts LoginActivity; after login the same view adds the
        // goods to the cart.
        first.ivAddCart.performClick();
        assertEquals(LoginActivity.class.getName(), started(waitForStarted(a)));
        login();
        first.ivAddCart.performClick();
        waitForToast("添加购物车成功！");
        // 坚果干货 holds eleven goods: pulling up adds the one of page 2
        pager.setCurrentItem(2);
        RecyclerView nuts = page(a, R.id.vp_classification, 2).getView().findViewById(R.id.rcv_view);
        // The first page of 坚果干货 holds ten rows.
        waitFor("first page", () -> count(nuts) == 10);
        // Scrolling to row 9 and idling lays the list out at its end, so the pull up starts from
        // the bottom.
        nuts.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        pull(nuts, false);
        waitFor("second page", () -> count(nuts) == 11);
    }

    @Test
    public void keywordSearchListsMatchingGoodsAndAddsToCartOnceLoggedIn() {
        SearchActivity a = open(SearchActivity.class, null);
        type(a, R.id.et_search, "苹果");
        a.findViewById(R.id.tv_search).performClick();
        SearchResultActivity results = open(SearchResultActivity.class, waitForStarted(a));
        ClassificationHolder.ViewHolder first = holder(results.findViewById(R.id.rcv_view), 0);
        assertEquals(1, count(results.findViewById(R.id.rcv_view)));
        assertEquals("烟台红富士苹果", text(first.tvName));
        first.ivAddCart.performClick();
        assertEquals(LoginActivity.class.getName(), started(waitForStarted(results)));
        login();
        first.ivAddCart.performClick();
        // The wait ends on the exact server log line of the cart add.
        waitFor("added to the cart", () -> server.log().contains("API shoppingcart_add 100"));
        first.itemView.performClick();
        assertEquals("1", waitForStarted(results).getStringExtra("goodId"));
    }

    @Test
    public void anEmptySearchListsEveryGoods() {
        // With an empty text extra the results list ten rows.
        SearchResultActivity results = open(SearchResultActivity.class, new Intent(app, SearchResultActivity.class).putExtra("text", ""));
        holder(results.findViewById(R.id.rcv_view), 0);
        assertEquals(10, count(results.findViewById(R.id.rcv_view)));
    }

    @Test
    public void presaleListsGoodsAndAddsToCart() {
        login();
        PresaleActivity a = open(PresaleActivity.class, null);
        PresaleHolder.ViewHolder first = holder(a.findViewById(R.id.rcv_presale), 0);
        assertEquals("预售商品将于活动结束后3日内发货", text(a.findViewById(R.id.tv_notice)));
        assertEquals("丹东草莓", text(first.tvName));
        // Presale prices show one decimal place (¥69.0), while the home page shows two (¥99.00).
        assertEquals("¥69.0", text(first.tvPrice));
        first.ivAddCart.performClick();
        waitForToast("添加购物车成功！");
    }

    @Test
    public void flashSaleHasATabPerSlotWithItsWindow() {
        FlashActivity a = recreate(Robolectric.buildActivity(FlashActivity.class).setup(), R.id.vp_flash);
        final ViewPager pager = a.findViewById(R.id.vp_flash);
        waitFor("slots", () -> pager.getAdapter() != null);
        // There are two slots with one tab each: slot 0 is running and slot 1 has not started yet.
        assertEquals(2, pager.getAdapter().getCount());
        View running = page(a, R.id.vp_flash, 0).getView();
        FlashHolder.ViewHolder first = holder(running.findViewById(R.id.rcv_flash), 0);
        assertEquals("距结束", text(running.findViewById(R.id.tv_state)));
        assertEquals("智利车厘子", text(first.tvName));
        assertEquals("¥99.0", text(first.tvPrice));
        first.itemView.performClick();
        Intent detail = waitForStarted(a);
        // The detail intent carries the slot window in milliseconds. It spans three hours (3 ×
        // 3600000) and contains the current time.
        long start = detail.getLongExtra("startTime", 0), end = detail.getLongExtra("endTime", 0), now = System.currentTimeMillis();
        assertEquals(3 * 3600_000L, end - start);
        assertTrue(start <= now && now < end);
        pager.setCurrentItem(1);
        final Fragment next = page(a, R.id.vp_flash, 1);
        // Page 1's fragment view may not exist yet right after the switch, so the wait checks both
        // that it exists and that it shows time to the start.
        waitFor("next slot", () -> next.getView() != null && "距开始".equals(text(next.getView().findViewById(R.id.tv_state))));
    }
}
