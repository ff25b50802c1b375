/*
 * Shows a dialog whose layout is inflated in onCreate, which first runs on show(). The two setters
 * look up their views by id on every call, so they only work after show(). The OK button reports
 * to the listener and then dismisses the dialog.
 */
package com.rm.orchard.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rm.orchard.R;
import com.rm.orchard.model.mine.PersonalInfoRP;
import com.rm.orchard.model.mine.QrCodeRP;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的二维码：头像、昵称、邀请二维码和邀请码；两个 set 方法在 show() 之后调用
 */
public class QrCodeDialog extends AppCompatDialog {
    /**
     * Glide loads are started with this activity, so they follow the activity's lifecycle.
     */
    private final Activity activity;
    private final MyDialogInterface listener;

    public QrCodeDialog(Activity activity, MyDialogInterface listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("我的二维码");
        setContentView(R.layout.dialog_qr_code);
        findViewById(R.id.bt_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener always gets an empty map; the dialog passes no data back.
                listener.OkListener(new HashMap<String, String>());
                dismiss();
            }
        });
    }

    public void setQrCodeRP(QrCodeRP qrCodeRP) {
        // Each call reloads both views, so a later call replaces the earlier image and invite
        // code.
        Glide.with(activity).load("http://www.shop.example/" + qrCodeRP.getQrCodeImg()).into((ImageView) findViewById(R.id.iv_qr_code));
        ((TextView) findViewById(R.id.tv_invite_code)).setText("邀请码：" + qrCodeRP.getInviteCode());
    }

    //资料还没加载时为 null
    public void setPersonalInfoRP(PersonalInfoRP info) {
        if (info == null) {
            return;
        }
        Glide.with(activity).load("http://www.shop.example/" + info.getUserHead()).into((ImageView) findViewById(R.id.iv_head));
        ((TextView) findViewById(R.id.tv_name)).setText(info.getUserName());
    }

    public interface MyDialogInterface {
        void OkListener(Map<String, String> map);
    }
}
