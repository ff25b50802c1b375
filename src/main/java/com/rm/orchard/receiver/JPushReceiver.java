/*
 * Receives push-service broadcasts, logs each one with a readable dump of its extras, and reacts
 * by action string. Only a tapped notification changes the UI. Its EXTRA JSON is parsed, and its
 * type field decides whether the order detail screen or the message list starts. printBundle reads
 * each extra with the getter that matches its known type, so the log shows real values.
 */
package com.rm.orchard.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.rm.orchard.activity.home.MessageActivity;
import com.rm.orchard.activity.mine.OrderDetailActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JPushReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // Broadcasts without extras have nothing to log or route, and printBundle needs a non-null
        // Bundle, so they are dropped here.
        if (bundle == null) {
            return;
        }
        Log.d(TAG, "[JPushReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

        // Each comparison puts the constant first, so a null action falls through to the unhandled
        // branch instead of throwing.
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            Log.d(TAG, "[JPushReceiver] 接收Registration Id : " + regId);

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "[JPushReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "[JPushReceiver] 接收到推送下来的通知");
            int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
            Log.d(TAG, "[JPushReceiver] 接收到推送下来的通知的ID: " + notifactionId);

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {

            Log.d(TAG, "[JPushReceiver] 用户点击打开了通知");
            JSONObject json = null;
            try {
                // EXTRA holds a JSON string. A malformed value raises JSONException, which the
                // catch below prints without opening any screen.
                json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                // isNull is true both when type is missing and when it is JSON null, so such
                // notifications open nothing.
                if(!json.isNull("type")) {
                    String type = json.optString("type");
                    // optString gives an empty string when businessId is absent, so the detail
                    // screen then receives an empty id.
                    String businessId = json.optString("businessId");
                    switch (type){
                        case "ORDER"://订单通知
                            Intent orderIntent = new Intent(context, OrderDetailActivity.class).putExtra("orderBusChildId", businessId);
                            // A receiver's context is not an activity, so startActivity needs
                            // FLAG_ACTIVITY_NEW_TASK to launch a screen from here.
                            orderIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(orderIntent);
                            break;
                        case "SYS"://系统通知
                        // System and both identity notifications fall through to one branch that
                        // opens the message list without any id.
                        case "IDENTITY_PASS":
                        case "IDENTITY_FAIL":
                            Intent messageIntent = new Intent(context, MessageActivity.class);
                            messageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(messageIntent);
                            break;
                        case "REFUND":
                            // Refunds open the same order detail screen as ORDER, under the same
                            // extra name and businessId.
                            Intent refundIntent = new Intent(context, OrderDetailActivity.class).putExtra("orderBusChildId", businessId);
                            refundIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(refundIntent);
                            break;
                        // Types not listed here are ignored, so a new server type opens nothing
                        // until it gets a case.
                        default:
                            break;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
            Log.d(TAG, "[JPushReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

        } else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            // Defaults to false when the CONNECTION_CHANGE extra is missing.
            boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            Log.w(TAG, "[JPushReceiver]" + intent.getAction() +" connected state change to "+connected);
        } else {
            Log.d(TAG, "[JPushReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds one line per extra. Keys known to hold an int or a boolean are read with getInt
        // or getBoolean, because getString on them would give null.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            switch (key) {
                case "cn.jpush.android.NOTIFICATION_ID":
                    sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
                    break;
                case "cn.jpush.android.CONNECTION_CHANGE":
                    sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
                    break;
                case "cn.jpush.android.EXTRA":
                    // An empty EXTRA adds nothing, and continue moves straight to the next bundle
                    // key instead of parsing an empty string.
                    if (bundle.getString("cn.jpush.android.EXTRA").isEmpty()) {
                        Log.i(TAG, "This message has no Extra data");
                        continue;
                    }

                    try {
                        JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                        Iterator<String> it = json.keys();

                        // Each field of the EXTRA object becomes its own line, prefixed with the
                        // outer EXTRA key.
                        while (it.hasNext()) {
                            String myKey = it.next();
                            sb.append("\nkey:" + key + ", value: [" +
                                    myKey + " - " + json.optString(myKey) + "]");
                        }
                    } catch (JSONException e) {
                        // A parse failure is only logged. Lines from earlier keys stay, and the
                        // loop moves on to the next key.
                        Log.e(TAG, "Get message extra JSON error!");
                    }

                    break;
                default:
                    sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
                    break;
            }
        }
        return sb.toString();
    }
}
