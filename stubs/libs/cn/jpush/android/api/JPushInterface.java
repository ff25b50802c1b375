// Stand-in for JPush's JPushInterface (not served by any registry): there is no push service
// here, so stopPush has nothing to stop; clearAllNotifications removes the app's notifications.
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;

public class JPushInterface {
    public static void stopPush(Context context) {
    }

    public static void clearAllNotifications(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }
}
