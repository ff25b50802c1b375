// Stand-in for TwinklingRefreshLayout (not served by any registry): a FrameLayout round one child.
// Pulling down at its top starts onRefresh, pulling up at its bottom starts onLoadMore; the child
// stays shifted until finishRefreshing()/finishLoadmore().
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {
    private final int slop, threshold;
    private float downY;
    private boolean busy;
    private RefreshListenerAdapter listener;

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (60 * getResources().getDisplayMetrics().density);
    }

    public void setOnRefreshListener(RefreshListenerAdapter l) {
        listener = l;
    }

    public void finishRefreshing() {
        release();
    }

    public void finishLoadmore() {
        release();
    }

    private void release() {
        busy = false;
        getChildAt(0).animate().translationY(0);
    }

    /** +1 when a pull down may start here, -1 for a pull up, 0 for neither. */
    private int pull(float dy) {
        if (busy) return 0;
        View child = getChildAt(0);
        if (dy > slop && !child.canScrollVertically(-1)) return 1;
        if (dy < -slop && !child.canScrollVertically(1)) return -1;
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) downY = e.getY();
        return e.getActionMasked() == MotionEvent.ACTION_MOVE && pull(e.getY() - downY) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float dy = e.getY() - downY;
        View child = getChildAt(0);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!busy) child.setTranslationY(dy / 2);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (busy) return true;
                int dir = Math.abs(dy / 2) >= threshold ? pull(dy) : 0;
                if (dir == 0) {
                    child.animate().translationY(0);
                    return true;
                }
                busy = true;
                // The content is only shifted by the threshold and no header or footer view is
                // shown, unlike TwinklingRefreshLayout, which shows one during refresh and
                // load-more.
                child.animate().translationY(dir * threshold);
                if (dir > 0) listener.onRefresh(this);
                else listener.onLoadMore(this);
                return true;
        }
        return super.onTouchEvent(e);
    }
}
