/*
 * Alert dialog that shows a phone number. The positive button puts the number into a new map under
 * "phone" and passes it to the listener; the negative button has no listener and only closes the
 * dialog.
 */
package com.rm.orchard.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 拨号确认框：显示号码，确定时把号码交给 OkListener（map 的 "phone"）
 */
public class DialDialog extends AlertDialog {

    public DialDialog(Activity activity, MyDialogInterface listener) {
        this(activity, "000-0000-0000", listener);
    }

    public DialDialog(Activity activity, final String phone, final MyDialogInterface listener) {
        super(activity);
        setTitle("联系客服");
        setMessage(phone);
        // The cast selects the OnClickListener overload of setButton, because a bare null would
        // also match the Message overload.
        setButton(BUTTON_NEGATIVE, "取消", (DialogInterface.OnClickListener) null);
        setButton(BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Map<String, String> map = new HashMap<>();
                map.put("phone", phone);
                listener.OkListener(map);
            }
        });
    }

    public interface MyDialogInterface {
        void OkListener(Map<String, String> map);
    }
}
