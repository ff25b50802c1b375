/*
 * Drives the address screens under Robolectric against the shop server, using the ShopTestBase
 * helpers open, waitFor, row, text and type. openList and address find rows of the address list.
 * dragToEnd spins a LoopView wheel with synthetic touch events. quiet drains both the dispatcher
 * of the app's OkHttp client and the main looper. calls counts one API's entries in the server
 * log. Each test logs in first and builds every screen itself from a recorded intent. Screens
 * therefore do not launch each other, so the tests pass results between them by hand with
 * receiveResult.
 */
package com.rm.orchard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.rm.orchard.activity.mine.AddressAddActivity;
import com.rm.orchard.activity.mine.EditAddressActivity;
import com.rm.orchard.activity.mine.MineAddressActivity;
import com.rm.orchard.activity.mine.SelectShengShiQu1Activity;
import com.rm.orchard.httputils.NetWorkRequest;
import com.weigan.loopview.LoopView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import okhttp3.Dispatcher;

/** Address list (delete, pick), add through the server's region wheels, edit through the city picker. */
public class AddressTest extends ShopTestBase {

    /**
     * The isCheck extra decides what a row tap does: true picks the address and closes the list,
     * false leaves the list open. The wait needs exactly rows items, so callers get a list already
     * filled from the server.
     */
    MineAddressActivity openList(boolean isCheck, int rows) {
        MineAddressActivity a = open(MineAddressActivity.class, new Intent().putExtra("isCheck", isCheck));
        waitFor(rows + " addresses", () -> count(a.findViewById(R.id.rcv_address)) == rows);
        return a;
    }

    View address(MineAddressActivity a, int position) {
        return row(a.findViewById(R.id.rcv_address), position);
    }

    /** Drags the wheel far up, so it settles on its last item. */
    static void dragToEnd(View wheel) {
        long t = SystemClock.uptimeMillis();
        // The finger goes down at y=2000 and moves to y=0 within 100 ms, a fast upward drag of
        // 2000 pixels.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 2000, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 10, 0, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 10, 0, 0));
        // Advancing the main looper clock one second lets the messages the wheel posts while it
        // flings and settles run before the caller reads the selection.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Waits until no request is in flight and every reply has been handled. */
    void quiet() {
        Dispatcher d = NetWorkRequest.client().dispatcher();
        // A reply handled on the main looper can start the next request, such as loading the list
        // for the next wheel. The loop therefore idles and checks again until a pass leaves no
        // call running.
        do {
            waitFor("replies", () -> d.runningCallsCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
        } while (d.runningCallsCount() != 0);
    }

    int calls(String api) {
        int n = 0;
        // The trailing space in the prefix stops an API name from also matching a longer name that
        // starts with it.
        for (String line : server.log()) if (line.startsWith("API " + api + " ")) n++;
        return n;
    }

    @Test
    public void listPicksForCheckoutAndDeletes() {
        login();
        // With isCheck true, tapping the row finishes the list with RESULT_OK. The data extra
        // holds the row as JSON, with deliveryAddressId 1.
        MineAddressActivity a = openList(true, 1);
        View row = address(a, 0);
        assertEquals("测试用户", text(row, R.id.tv_name));
        assertEquals("浙江省杭州市西湖区文三路100号", text(row, R.id.tv_address));
        assertTrue(((CheckBox) row.findViewById(R.id.cb_default)).isChecked());
        row.performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(shadowOf(a).getResultIntent().getStringExtra("data").contains("\"deliveryAddressId\":\"1\""));

        // With isCheck false the same tap keeps the list open. Delete then removes the only
        // address, as the toast and the empty list confirm.
        MineAddressActivity b = openList(false, 1);
        address(b, 0).performClick();
        assertFalse(b.isFinishing());
        address(b, 0).findViewById(R.id.tv_delete).performClick();
        waitForToast("地址删除成功");
        waitFor("empty list", () -> count(b.findViewById(R.id.rcv_address)) == 0);
    }

    @Test
    public void addThroughTheRegionWheels() {
        login();
        MineAddressActivity list = openList(false, 1);
        list.findViewById(R.id.bt_add).performClick();
        // Clicking add only records the intent. open builds the add screen from it, and the region
        // picker is built the same way.
        Intent addIntent = waitForStarted(list);
        AddressAddActivity add = open(AddressAddActivity.class, addIntent);
        add.findViewById(R.id.ll_address).performClick();
        Intent pickIntent = waitForStarted(add);
        SelectShengShiQu1Activity pick = open(SelectShengShiQu1Activity.class, pickIntent);
        // The picker loads its wheels from the server, so the first lists must have arrived before
        // a drag means anything.
        quiet();
        // last province (广东省), then its last city (东莞市), which has no districts
        dragToEnd(pick.findViewById(R.id.wv_sheng));
        quiet();
        dragToEnd(pick.findViewById(R.id.wv_shi));
        quiet();
        // Over the first load and the two drags, the picker must have asked for district_list
        // exactly three times.
        assertEquals(3, calls("district_list"));
        pick.findViewById(R.id.btn_save).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        // The picker's result goes to the add screen by hand. The region text puts two spaces
        // after the province and after the city, which leaves a trailing separator where the
        // missing district would be.
        shadowOf(add).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        assertEquals("广东省  东莞市  ", text(add, R.id.tv_local));

        type(add, R.id.et_receive, "张三");
        type(add, R.id.et_tell, "13900139000");
        type(add, R.id.et_local_detail, "东城路8号");
        quiet();
        add.findViewById(R.id.bt_save).performClick();
        waitForToast("添加地址成功！");
        assertTrue(add.isFinishing());
        // The add screen is finished. Delivering RESULT_CANCELED to the list still triggers its
        // reload, and that reload is what brings in the second row.
        shadowOf(list).receiveResult(addIntent, Activity.RESULT_CANCELED, null);
        waitFor("two addresses", () -> count(list.findViewById(R.id.rcv_address)) == 2);
        // The stored address joins province, city and detail with no separators, and the new row
        // is not the default.
        assertEquals("广东省东莞市东城路8号", text(address(list, 1), R.id.tv_address));
        assertFalse(((CheckBox) address(list, 1).findViewById(R.id.cb_default)).isChecked());
    }

    @Test
    public void editThroughTheCityPicker() {
        login();
        MineAddressActivity list = openList(false, 1);
        address(list, 0).findViewById(R.id.tv_edit).performClick();
        EditAddressActivity edit = open(EditAddressActivity.class, waitForStarted(list));
        assertEquals("浙江省杭州市西湖区", text(edit, R.id.tv_local));
        edit.findViewById(R.id.ll_address).performClick();
        // The city picker on the edit screen is a dialog rather than an activity, so its views are
        // reached through the latest dialog's decor view.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        dragToEnd(views(picker, LoopView.class).get(0));
        // The confirm button is found by its text because it has no id to look up.
        for (TextView t : views(picker, TextView.class)) if ("确定".equals(t.getText().toString())) t.performClick();
        assertEquals("广东省-广州市-荔湾区", text(edit, R.id.tv_local));

        type(edit, R.id.et_receive, "李四");
        edit.findViewById(R.id.bt_save).performClick();
        waitForToast("修改成功");
        assertTrue(edit.isFinishing());
        // A fresh list reloads from the server. Reading the new name and region from it shows the
        // save reached the server, while the street part 文三路100号 is kept.
        MineAddressActivity again = openList(false, 1);
        waitFor("edited row", () -> text(address(again, 0), R.id.tv_name).equals("李四"));
        assertEquals("广东省广州市荔湾区文三路100号", text(address(again, 0), R.id.tv_address));
    }

    @Test
    public void anEmptyNameIsNotSaved() {
        login();
        // A null intent builds the add screen directly, without going through the list.
        AddressAddActivity add = open(AddressAddActivity.class, null);
        type(add, R.id.et_tell, "13900139000");
        type(add, R.id.et_local_detail, "东城路8号");
        add.findViewById(R.id.bt_save).performClick();
        waitForToast("请输入联系人姓名");
        assertFalse(add.isFinishing());
        // The add screen rejects the empty name before sending, so the server log holds no
        // deliveryaddress_add call.
        assertEquals(0, calls("deliveryaddress_add"));

        // the edit screen checks nothing itself: the server refuses
        MineAddressActivity list = openList(false, 1);
        address(list, 0).findViewById(R.id.tv_edit).performClick();
        EditAddressActivity edit = open(EditAddressActivity.class, waitForStarted(list));
        type(edit, R.id.et_receive, "");
        edit.findViewById(R.id.bt_save).performClick();
        waitForToast("请输入收货人");
        assertFalse(edit.isFinishing());
        // A new list still shows the old name, so the refused edit changed nothing on the server.
        assertEquals("测试用户", text(address(openList(false, 1), 0), R.id.tv_name));
    }
}
