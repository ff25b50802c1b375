// Stand-in for LoopView (com.weigan.loopview, not served by any registry): a wheel of strings
// that is dragged or flung and settles on one row; the listener hears each new selection.
package com.weigan.loopview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

public class LoopView extends View {
    private List<String> items = new ArrayList<>();
    private int visible = 5, selected, colorSel = 0xff333333, colorNormal = 0xffaaaaaa, lineColor = 0xffdddddd;
    private float lineRatio, scroll, lastY;
    private boolean loop = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemH;
    private VelocityTracker tracker;
    private ValueAnimator anim;
    private OnItemSelectedListener listener;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        itemH = paint.getTextSize() * 2.4f;
    }

    public void setItems(List<String> list) {
        items = new ArrayList<>(list);
        setInitPosition(0);
    }

    public void setItemsVisibleCount(int count) {
        visible = count;
        requestLayout();
    }

    public void setNotLoop() {
        loop = false;
    }

    public void setInitPosition(int position) {
        if (anim != null) anim.cancel();
        selected = position;
        scroll = position * itemH;
        invalidate();
    }

    public void setListener(OnItemSelectedListener l) {
        listener = l;
    }

    public int getSelectedItem() {
        return selected;
    }

    /** Used by the picker stand-ins: text colours of the centre row and the others. */
    public void setTextColors(int selectedColor, int normalColor) {
        colorSel = selectedColor;
        colorNormal = normalColor;
    }

    /** Used by the picker stand-ins: colour of the two lines round the centre row, and the share of the width left blank at each end. */
    public void setLine(int color, float ratio) {
        lineColor = color;
        lineRatio = ratio;
    }

    private boolean loops() {
        return loop && items.size() >= visible;
    }

    private int index(int row) {
        int n = items.size();
        if (loops()) return (row % n + n) % n;
        return row >= 0 && row < n ? row : -1;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), resolveSize((int) (visible * itemH), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f, pos = scroll / itemH;
        int c = Math.round(pos);
        for (int row = c - visible / 2 - 1; row <= c + visible / 2 + 1; row++) {
            int i = index(row);
            if (i < 0) continue;
            paint.setColor(row == c ? colorSel : colorNormal);
            float y = cy + (row - pos) * itemH - (paint.ascent() + paint.descent()) / 2;
            canvas.drawText(items.get(i), getWidth() / 2f, y, paint);
        }
        paint.setColor(lineColor);
        float x0 = getWidth() * lineRatio, x1 = getWidth() - x0;
        canvas.drawLine(x0, cy - itemH / 2, x1, cy - itemH / 2, paint);
        canvas.drawLine(x0, cy + itemH / 2, x1, cy + itemH / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (items.isEmpty()) return false;
        if (tracker == null) tracker = VelocityTracker.obtain();
        tracker.addMovement(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (anim != null) anim.cancel();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                scroll += lastY - e.getY();
                if (!loops()) scroll = Math.max(0, Math.min(scroll, (items.size() - 1) * itemH));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracker.computeCurrentVelocity(1000);
                settle(Math.round((scroll - tracker.getYVelocity() * 0.3f) / itemH));
                tracker.recycle();
                tracker = null;
                break;
        }
        lastY = e.getY();
        return true;
    }

    private void settle(int row) {
        final int target = loops() ? row : Math.max(0, Math.min(row, items.size() - 1));
        anim = ValueAnimator.ofFloat(scroll, target * itemH);
        anim.setDuration(250);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                scroll = (Float) a.getAnimatedValue();
                invalidate();
            }
        });
        anim.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator a) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator a) {
                if (cancelled) return;
                int i = index(target);
                scroll = i * itemH;
                if (i != selected) {
                    selected = i;
                    if (listener != null) listener.onItemSelected(i);
                }
            }
        });
        anim.start();
    }
}
