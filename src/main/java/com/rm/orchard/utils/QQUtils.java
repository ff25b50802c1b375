/*
 * Opens a chat by number through an mqqwpa ACTION_VIEW link.
 */
package com.rm.orchard.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public class QQUtils {

    /**
     * 打开与该 QQ 号的会话；没有能处理的应用时提示安装 QQ
     */
    public static void startQQ(Context context, String qq) {
        try {
            // qq is appended as the uin parameter without encoding, so any extra characters become
            // part of the URI.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "请先安装QQ", Toast.LENGTH_SHORT).show();
        }
    }
}
