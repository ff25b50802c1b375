/*
 * Squeezes pages horizontally toward their shared edge; position -0.25 gives scaleX 0.75, pivoting
 * on the page's right edge.
 */
package loopviewpager.anim.transformer;

import android.view.View;

public class AccordionTransformer extends LoopTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setPivotX(position <= 0f ? page.getMeasuredWidth() : 0);
        page.setScaleX(position <= 0 ? 1f + position : 1f - position);
    }
}
