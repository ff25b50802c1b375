// Stand-in for Umeng share's ShareAction (com.umeng.socialize, not served by any registry). open()
// lists the platforms in a dialog; share() has no share service or platform app here, so it
// reports through the listener that the app is not installed.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA[] list = new SHARE_MEDIA[0];
    private ShareBoardlistener boardListener;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        list = platforms;
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener l) {
        boardListener = l;
        return this;
    }

    public void open() {
        final SnsPlatform[] entries = new SnsPlatform[list.length];
        String[] words = new String[list.length];
        for (int i = 0; i < list.length; i++) {
            entries[i] = new SnsPlatform(list[i]);
            words[i] = entries[i].mShowWord;
        }
        // This is a plain dialog listing names, where Umeng shows its own share board with
        // platform icons.
        new AlertDialog.Builder(activity).setTitle("分享到").setItems(words, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                boardListener.onclick(entries[which], list[which]);
            }
        }).setNegativeButton("取消", null).show();
    }

    public ShareAction withMedia(UMWeb web) {
        // The media is dropped here, whereas Umeng's ShareAction attaches it to the share.
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA p) {
        platform = p;
        return this;
    }

    public ShareAction setCallback(UMShareListener l) {
        callback = l;
        return this;
    }

    public void share() {
        callback.onStart(platform);
        callback.onError(platform, new Throwable(new SnsPlatform(platform).mShowWord + "未安装"));
    }
}
