/*
 * setTime replaces any running CountDownTimer with one that ticks about once a second; each tick
 * shows the time left in whole seconds, and the finish shows zero and then calls the stop
 * listener. Detaching from the window cancels the timer.
 */
package com.rm.orchard.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * 倒计时文字 HH:mm:ss，到 0 时通知 stopListener
 */
public class CountTimerView extends TextView {
    private CountDownTimer timer;
    private stopListener listener;

    public CountTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStopListener(stopListener listener) {
        this.listener = listener;
    }

    public void setTime(long ms) {
        // Cancelling first stops an old timer from writing the text or calling the listener.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(ms, 1000) {
            @Override
            public void onTick(long left) {
                // Rounding up keeps zero off the screen until onFinish: 4001 ms left shows 5 s,
                // and 1000 ms left shows 1 s.
                show((left + 999) / 1000);
            }

            @Override
            public void onFinish() {
                show(0);
                if (listener != null) {
                    listener.isStop();
                }
            }
        }.start();
    }

    private void show(long s) {
        // 3725 s shows 01:02:05; hours are not wrapped, so 90000 s shows 25:00:00.
        setText(String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
        }
    }

    public interface stopListener {
        void isStop();
    }
}
