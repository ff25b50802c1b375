/*
 * Horizontal ProgressBar whose setCurProgress runs an ObjectAnimator on the progress property,
 * stepping from the current value to the target over the given milliseconds.
 */
package com.rm.orchard.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 横向进度条（0-100），setCurProgress 以动画走到目标值
 */
public class CustomProgressBar extends ProgressBar {

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public void setCurProgress(int progress, long ms) {
        ObjectAnimator.ofInt(this, "progress", getProgress(), progress).setDuration(ms).start();
    }
}
