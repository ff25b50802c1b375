// Stand-in for MagicIndicator's ColorTransitionPagerTitleView (not served by any registry): the
// text colour blends from normal to selected as the indicator comes near.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.animation.ArgbEvaluator;
import android.content.Context;

public class ColorTransitionPagerTitleView extends SimplePagerTitleView {
    private static final ArgbEvaluator BLEND = new ArgbEvaluator();

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(boolean selected) {
    }

    @Override
    public void onScrolled(float nearness) {
        setTextColor((Integer) BLEND.evaluate(nearness, normalColor, selectedColor));
    }
}
