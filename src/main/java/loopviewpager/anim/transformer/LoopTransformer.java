/*
 * Common base type tying every page transformer here to ViewPager.PageTransformer.
 */
package loopviewpager.anim.transformer;

import android.support.v4.view.ViewPager;

public abstract class LoopTransformer implements ViewPager.PageTransformer {
}
