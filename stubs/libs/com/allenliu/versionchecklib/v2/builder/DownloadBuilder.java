// Stand-in for AllenVersionChecker's DownloadBuilder (not served by any registry). executeMission
// GETs the request URL from the server in the system property orchard.server (same path; nothing
// is fetched when it is unset), passes the reply to the listener and shows the returned UIData
// in a dialog whose 下载 opens the download URL.
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadBuilder {
    private final String url;
    private final RequestVersionListener listener;
    private ForceUpdateListener forceListener;

    DownloadBuilder(String url, RequestVersionListener listener) {
        this.url = url;
        this.listener = listener;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener l) {
        forceListener = l;
        return this;
    }

    public void executeMission(final Context context) {
        final Handler main = new Handler(Looper.getMainLooper());
        String server = System.getProperty("orchard.server");
        final HttpUrl base = server == null || server.isEmpty() ? null : HttpUrl.parse(server);
        if (base == null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onRequestVersionFailure("orchard.server is not set");
                }
            });
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                String body = null, error;
                try {
                    HttpUrl target = HttpUrl.parse(url).newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
                    try (Response r = new OkHttpClient().newCall(new Request.Builder().url(target).build()).execute()) {
                        error = r.isSuccessful() ? null : "HTTP " + r.code();
                        body = r.body().string();
                    }
                } catch (Exception e) {
                    error = String.valueOf(e.getMessage());
                }
                final String result = body, failure = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (failure != null) {
                            listener.onRequestVersionFailure(failure);
                        } else {
                            UIData ui = listener.onRequestVersionSuccess(result);
                            if (ui != null) show(context, ui);
                        }
                    }
                });
            }
        }).start();
    }

    private void show(final Context context, final UIData ui) {
        new AlertDialog.Builder(context).setTitle(ui.title).setMessage(ui.content).setCancelable(false)
                .setPositiveButton("下载", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // This stub only hands the URL to a viewing activity, while the library
                        // downloads the APK itself.
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ui.downloadUrl)));
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (forceListener != null) forceListener.onShouldForceUpdate();
                    }
                }).show();
    }
}
