/*
 * Vertical accordion: pages shrink along Y toward their shared edge; position 0.5 gives scaleY
 * 0.5, pivoting on the top edge.
 */
package loopviewpager.anim.transformer;

import android.view.View;

public class AccordionUpTransformer extends LoopVerticalTransformer {
    @Override
    public void transformViewPage(View page, float position) {
        page.setPivotY(position <= 0f ? page.getMeasuredHeight() : 0);
        page.setScaleY(position <= 0 ? 1f + position : 1f - position);
    }
}
