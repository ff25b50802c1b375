// Stand-in for MagicIndicator's CommonNavigator (not served by any registry): the adapter's title
// views in a row (spread over the width in adjust mode, else scrolling) with its indicator on top.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CommonNavigator extends FrameLayout {
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private float pivotX = 0.5f;
    private HorizontalScrollView scrollView;
    private LinearLayout titles;
    private IPagerIndicator indicator;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdjustMode(boolean adjust) {
        adjustMode = adjust;
    }

    public void setScrollPivotX(float pivot) {
        pivotX = pivot;
    }

    /**
     * Unlike the library's CommonNavigator, which rebuilds its titles when it is given an adapter
     * after being attached, this stub only stores the adapter; build reads it once, so it has to
     * be set before MagicIndicator.setNavigator.
     */
    public void setAdapter(CommonNavigatorAdapter a) {
        adapter = a;
    }

    public LinearLayout getTitleContainer() {
        return titles;
    }

    /** Called by MagicIndicator.setNavigator: builds the titles and the indicator. */
    public void build() {
        Context c = getContext();
        scrollView = new HorizontalScrollView(c);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setFillViewport(true);
        FrameLayout box = new FrameLayout(c);
        titles = new LinearLayout(c);
        for (int i = 0; i < adapter.getCount(); i++) {
            View t = (View) adapter.getTitleView(c, i);
            titles.addView(t, adjustMode ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        box.addView(titles, new LayoutParams(adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        // The library treats a null indicator from the adapter as no indicator, but in this stub a
        // null one fails when it is added here and again in scrollTo.
        indicator = adapter.getIndicator(c);
        box.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scrollView.addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        select(0);
        scrollTo(0);
    }

    public void select(int index) {
        for (int i = 0; i < titles.getChildCount(); i++) {
            ((IPagerTitleView) titles.getChildAt(i)).onSelected(i == index);
        }
        final View t = titles.getChildAt(index);
        if (!adjustMode && t != null) {
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.smoothScrollTo((int) (t.getLeft() + t.getWidth() / 2f - scrollView.getWidth() * pivotX), 0);
                }
            });
        }
    }

    public void scrollTo(float position) {
        for (int i = 0; i < titles.getChildCount(); i++) {
            ((IPagerTitleView) titles.getChildAt(i)).onScrolled(Math.max(0, 1 - Math.abs(position - i)));
        }
        indicator.onPosition(titles, position);
    }
}
