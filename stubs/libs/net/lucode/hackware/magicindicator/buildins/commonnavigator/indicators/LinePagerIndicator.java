// Stand-in for MagicIndicator's LinePagerIndicator (not served by any registry): a line along the
// bottom under the current title; as wide as the title, or lineWidth in MODE_EXACTLY.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_EXACTLY = 2;
    private int mode;
    private float lineWidth, lineHeight, position;
    private LinearLayout titles;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LinePagerIndicator(Context context) {
        super(context);
        lineWidth = UIUtil.dip2px(context, 20);
        lineHeight = UIUtil.dip2px(context, 3);
    }

    public void setMode(int m) {
        mode = m;
    }

    public void setLineWidth(float w) {
        lineWidth = w;
    }

    public void setColors(Integer... colors) {
        // Only the first colour is used in this stub, while the library's LinePagerIndicator
        // blends between the given colours as the position moves from page to page.
        paint.setColor(colors[0]);
        invalidate();
    }

    @Override
    public void onPosition(LinearLayout t, float pos) {
        titles = t;
        position = pos;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = titles.getChildCount();
        if (n == 0) return;
        float p = Math.max(0, Math.min(position, n - 1));
        int i = (int) p;
        View a = titles.getChildAt(i), b = titles.getChildAt(Math.min(i + 1, n - 1));
        float f = p - i;
        float left = a.getLeft() + (b.getLeft() - a.getLeft()) * f, right = a.getRight() + (b.getRight() - a.getRight()) * f;
        if (mode == MODE_EXACTLY) {
            float mid = (left + right) / 2;
            left = mid - lineWidth / 2;
            right = mid + lineWidth / 2;
        }
        canvas.drawRect(left, getHeight() - lineHeight, right, getHeight(), paint);
    }
}
