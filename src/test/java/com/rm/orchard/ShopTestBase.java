package com.rm.orchard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rm.orchard.activity.MainActivity;
import com.rm.orchard.activity.cart.GoodsDetailActivity;
import com.rm.orchard.activity.mine.OrderConfirmActivity;
import com.rm.orchard.httputils.NetWorkRequest;
import com.rm.orchard.httputils.api.ApiService;
import com.rm.orchard.server.ShopServer;
import com.rm.orchard.utils.PreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Each test gets a fresh shop server from stubs/server, and the app is pointed at it through the
 * orchard.server setting. Replies arrive on the main looper, so tests wait with waitFor. Every
 * address the app's requests name (before the setting redirects them) must be https.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestBase {
    protected static final String DEMO_MOBILE = "13800138000";
    protected ShopServer server;
    protected Application app;
    protected ActivityController<MainActivity> mainScreen;
    private final List<String> requested = new ArrayList<>();

    @Before
    public void startServer() {
        server = ShopServer.start(0);
        System.setProperty("orchard.server", server.url());
        app = RuntimeEnvironment.getApplication();
        NetWorkRequest network = new NetWorkRequest();
        network.init(app, server.url() + "/");
        NetWorkRequest recording = new NetWorkRequest();
        recording.apiService = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class<?>[]{ApiService.class}, (proxy, method, args) -> {
            requested.add((String) args[0]);
            return method.invoke(network.apiService, args);
        });
        NetWorkRequest.setsInstance(recording);
    }

    @After
    public void stopServer() {
        shadowOf(Looper.getMainLooper()).idle(); // runs ButterKnife's debounce reset, a static shared by later tests
        System.clearProperty("orchard.server");
        server.stop();
        NetWorkRequest.setsInstance(null);
        for (String url : requested) assertTrue(url, url.startsWith("https://"));
    }

    /** Starts logged in as the demo user of the server's data file. */
    protected void login() {
        PreferenceUtils.setPrefString(app, "token", server.tokenFor(DEMO_MOBILE));
    }

    /** Runs the main looper until the condition holds, or fails after ten seconds. */
    protected void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the text appears as the latest toast. */
    protected void waitForToast(final String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits until the activity starts another one, and returns its intent. */
    protected Intent waitForStarted(final Activity activity) {
        final Intent[] started = new Intent[1];
        waitFor("a started activity", () -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    protected static <T extends Activity> T open(Class<T> c, Intent intent) {
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    /** Taps a view; ButterKnife's click listeners take one click per main-loop turn. */
    protected static Activity tap(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The texts of the shown views under v, each followed by a space. */
    protected static String texts(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** The views of the type under v, in layout order. */
    protected static <V extends View> List<V> views(View v, Class<V> type) {
        List<V> out = new ArrayList<>();
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(views(((ViewGroup) v).getChildAt(i), type));
        return out;
    }

    protected static String started(Intent intent) {
        return intent.getComponent().getClassName();
    }

    protected static int count(View list) {
        return ((RecyclerView) list).getAdapter().getItemCount();
    }

    /** Lays the list out and returns the row's view. */
    protected static View row(RecyclerView rcv, int position) {
        rcv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rcv.layout(0, 0, 1080, 1920);
        return rcv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Pulls the list down to refresh, or up to load more; the list must be at that end. */
    protected static void pull(RecyclerView rcv, boolean down) {
        View refresh = (View) rcv.getParent();
        long t = SystemClock.uptimeMillis();
        int from = down ? 50 : 300, to = down ? 300 : 50;
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, from}, {MotionEvent.ACTION_MOVE, (from + to) / 2}, {MotionEvent.ACTION_MOVE, to}, {MotionEvent.ACTION_UP, to}})
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 100, e[1], 0));
    }

    /** The fragment of a pager's page, as the screen's fragment manager holds it (also after a recreation). */
    protected static Fragment page(Activity a, int pager, int index) {
        return ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager + ":" + index);
    }

    /** Recreates the screen, as a rotation does, once its pager holds pages; returns the new one. */
    protected <T extends Activity> T recreate(ActivityController<T> screen, int pager) {
        waitFor("pages", () -> page(screen.get(), pager, 0) != null);
        return screen.recreate().get();
    }

    protected MainActivity openMain() {
        mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        return mainScreen.get();
    }

    /** Leaves the main screen for another one and comes back to it. */
    protected void returnToMain() {
        mainScreen.pause().stop().restart().start().resume();
    }

    /** Opens the Cart tab of the main screen. */
    protected Activity openCart() {
        MainActivity a = openMain();
        a.findViewById(R.id.rb_cart).performClick();
        waitFor("cart", () -> a.findViewById(R.id.lay_no) != null);
        return a;
    }

    protected GoodsDetailActivity openGoods(String goodsId, Intent intent) {
        GoodsDetailActivity a = open(GoodsDetailActivity.class, intent.putExtra("goodId", goodsId));
        waitFor("goods detail", () -> !text(a, R.id.tv_goods_name).isEmpty());
        return a;
    }

    /** Adds one piece of the goods through its detail screen. */
    protected void addToCart(String goodsId) {
        GoodsDetailActivity a = openGoods(goodsId, new Intent());
        ShadowToast.reset();
        a.findViewById(R.id.rt_add_cart).performClick();
        waitForToast("添加购物车成功！");
    }

    /** Fills the cart, selects every row and opens checkout with what the cart hands over. */
    protected OrderConfirmActivity checkout(String... goodsIds) {
        for (String id : goodsIds) addToCart(id);
        Activity cart = openCart();
        waitFor("cart rows", () -> count(cart.findViewById(R.id.rcv_view)) > 0);
        tap(cart, R.id.cb_selecter);
        tap(cart, R.id.bt_clearing);
        OrderConfirmActivity a = open(OrderConfirmActivity.class, waitForStarted(cart));
        waitFor("default address", () -> text(a, R.id.tv_name).equals("测试用户"));
        return a;
    }

    /** Calls the server with the stored token; returns the reply's object. */
    protected JsonElement api(String name, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/api/" + name + ".rm").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("token", PreferenceUtils.getPrefString(app, "token", ""));
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        JsonObject reply = new JsonParser().parse(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals(reply.toString(), 100, reply.get("code").getAsInt());
        return reply.get("object");
    }

    /** Places an order for one of goods 1 (29.90) through the API: "Balance" pays it, "WxPay" leaves it unpaid. */
    protected String order(String payType) throws IOException {
        api("shoppingcart_add", "goodsId=1&count=1");
        String cart = api("shoppingcart_list", "").getAsJsonObject().getAsJsonArray("shoppingCartList").get(0).getAsJsonObject().get("shoppingCartId").getAsString();
        api("orderbus_add_shoppingcart", "shoppingCartIds=" + cart + "&deliveryAddressId=1&remark=&payType=" + payType);
        return api("orderbus_list", "status=&page=1&rows=10").getAsJsonObject().getAsJsonArray("orderBusList").get(0).getAsJsonObject().get("orderBusChildId").getAsString();
    }

    /** The last SMS code the server sent to the mobile for the type, or null. */
    protected String sms(String mobile, String type) {
        String code = null;
        for (String line : server.log()) if (line.startsWith("SMS " + mobile + " " + type + " ")) code = line.substring(line.lastIndexOf(' ') + 1);
        return code;
    }

    /** Taps the photo view and answers the system picker with a small picture file. */
    protected void choosePhoto(Activity a, int id, String name) throws IOException {
        tap(a, id);
        Intent request = waitForStarted(a);
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }
}
