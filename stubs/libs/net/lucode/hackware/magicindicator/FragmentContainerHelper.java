// Stand-in for MagicIndicator's FragmentContainerHelper (not served by any registry): selects a
// page's title and slides the indicator there with the given interpolator and duration.
package net.lucode.hackware.magicindicator;

import android.animation.ValueAnimator;
import android.view.animation.Interpolator;

public class FragmentContainerHelper {
    private final MagicIndicator indicator;
    private Interpolator interpolator;
    private int duration, last;
    private ValueAnimator anim;

    public FragmentContainerHelper(MagicIndicator indicator) {
        this.indicator = indicator;
    }

    public void setInterpolator(Interpolator i) {
        interpolator = i;
    }

    public void setDuration(int ms) {
        duration = ms;
    }

    public void handlePageSelected(int index) {
        if (anim != null) anim.cancel();
        indicator.onPageSelected(index);
        anim = ValueAnimator.ofFloat(last, index);
        last = index;
        anim.setInterpolator(interpolator);
        anim.setDuration(duration);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                indicator.onPageScrolled((Float) a.getAnimatedValue());
            }
        });
        anim.start();
    }
}
