/*
 * TextView that counts down from a CountDownTimer started in start(), keeping itself disabled
 * until onFinish.
 */
package com.rm.orchard.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 获取验证码按钮：start() 后 60 秒不可点并显示 "Ns"，结束后恢复原文字
 */
public class CountDownButton extends TextView {

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // Saved before any tick overwrites the label; calling start() during a countdown would
        // save the "Ns" text instead.
        final CharSequence text = getText();
        setEnabled(false);
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long left) {
                // Rounds up: left 59990 shows 60s, and any left from 1 to 1000 shows 1s.
                setText((left + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                setText(text);
                setEnabled(true);
            }
        }.start();
    }
}
