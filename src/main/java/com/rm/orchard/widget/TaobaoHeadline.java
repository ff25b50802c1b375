/*
 * A horizontal row holding a ViewFlipper that takes the remaining width, plus a fixed "more"
 * label. setData rebuilds one single-line TextView per HeadlineBean in list order, with the label
 * colored, and starts flipping every three seconds only when there are at least two entries.
 * Because the flipper's children match the data list index for index, a tap on the flipper reports
 * the bean of the shown child, while a tap on "more" calls onMoreClick.
 */
package com.rm.orchard.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.rm.orchard.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动公告栏：一行标题上下轮换，右边"更多"
 */
public class TaobaoHeadline extends LinearLayout {
    private ViewFlipper flipper;
    /**
     * Starts empty, so a tap before setData finds no headline and reports nothing.
     */
    private List<HeadlineBean> data = new ArrayList<>();
    private HeadlineClickListener listener;

    public TaobaoHeadline(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        flipper = new ViewFlipper(context);
        flipper.setFlipInterval(3000);
        // New headlines slide in from one row-height below, and old ones leave one row-height
        // upward, each over 500 ms.
        flipper.setInAnimation(slide(1f, 0f));
        flipper.setOutAnimation(slide(0f, -1f));
        flipper.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && !data.isEmpty()) {
                    listener.onHeadlineClick(data.get(flipper.getDisplayedChild()));
                }
            }
        });
        // Width 0 with weight 1 lets the flipper take all the width left after the more label.
        addView(flipper, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        TextView more = new TextView(context);
        more.setText("更多");
        more.setTextColor(ContextCompat.getColor(context, R.color.text_gray));
        // 12 dp in pixels, truncated; at density 2.0 this is 24 px.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        more.setPadding(pad, 0, pad, 0);
        more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMoreClick();
                }
            }
        });
        addView(more);
    }

    private Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    public void setData(List<HeadlineBean> data) {
        // The caller's list is kept by reference, and clicks index into it by the displayed child.
        this.data = data;
        // Stopping and clearing first means a second call replaces the old headlines instead of
        // adding to them.
        flipper.stopFlipping();
        flipper.removeAllViews();
        for (HeadlineBean bean : data) {
            SpannableString text = new SpannableString(bean.getLabel() + "  " + bean.getTitle());
            // Only the label's characters, from 0 to its length, get the orange color; the two
            // spaces and the title keep text_dark.
            text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.orange)), 0, bean.getLabel().length(), 0);
            TextView tv = new TextView(getContext());
            tv.setText(text);
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.text_dark));
            tv.setSingleLine();
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            flipper.addView(tv, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        if (data.size() > 1) {
            flipper.startFlipping();
        }
    }

    public void setHeadlineClickListener(HeadlineClickListener listener) {
        this.listener = listener;
    }

    public interface HeadlineClickListener {
        void onHeadlineClick(HeadlineBean bean);

        void onMoreClick();
    }
}
