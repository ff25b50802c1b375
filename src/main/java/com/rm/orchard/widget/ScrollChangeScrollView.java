package com.rm.orchard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * 滚动时标题栏背景渐显：滚过 byWhichView 底部时完全不透明
 */
public class ScrollChangeScrollView extends ScrollView {
    private View titleView;
    private View byWhichView;

    public ScrollChangeScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupTitleView(View titleView) {
        this.titleView = titleView;
        // mutate gives this view its own drawable state, so the alpha change does not reach other
        // views that share the same background resource.
        titleView.getBackground().mutate().setAlpha(0);
    }

    public void setupByWhichView(View byWhichView) {
        this.byWhichView = byWhichView;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (titleView != null && byWhichView != null) {
            int range = byWhichView.getBottom() - titleView.getHeight();
            // With a bottom of 600 and a title height of 100, range is 500: scroll 250 gives alpha
            // 127, and 500 or more gives 255. A range of zero or less is fully opaque, which also
            // avoids dividing by zero.
            titleView.getBackground().setAlpha(range <= 0 || t >= range ? 255 : t * 255 / range);
        }
    }
}
