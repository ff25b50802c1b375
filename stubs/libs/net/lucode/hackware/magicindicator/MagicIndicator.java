// Stand-in for MagicIndicator (not served by any registry): the frame that holds a navigator and
// passes the selected page on to it.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MagicIndicator extends FrameLayout {
    private CommonNavigator navigator;

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigator(CommonNavigator n) {
        navigator = n;
        addView(n, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        n.build();
    }

    /** Marks the title of this page as selected. */
    public void onPageSelected(int index) {
        navigator.select(index);
    }

    /** Moves the indicator to a (fractional) page position. */
    public void onPageScrolled(float position) {
        navigator.scrollTo(position);
    }
}
