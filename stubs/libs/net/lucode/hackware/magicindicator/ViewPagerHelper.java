// Stand-in for MagicIndicator's ViewPagerHelper (not served by any registry): the indicator
// follows the pager's scrolling and selection.
package net.lucode.hackware.magicindicator;

import android.support.v4.view.ViewPager;

public class ViewPagerHelper {
    public static void bind(final MagicIndicator indicator, ViewPager pager) {
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                indicator.onPageScrolled(position + offset);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
                indicator.onPageScrolled(position);
            }
        });
    }
}
