/*
 * Vertical cube: pages rotate about the X axis around their shared horizontal edge; position 0.5
 * gives rotationX -45 degrees, pivoting on the top edge.
 */
package loopviewpager.anim.transformer;

import android.view.View;

public class CubeUpTransformer extends LoopVerticalTransformer {

    @Override
    public void transformViewPage(View page, float position) {
        page.setPivotX(page.getMeasuredWidth() * 0.5f);             //X轴不变
        page.setPivotY(position <= 0f ? page.getMeasuredHeight() : 0);              //向上滑0 向下屏幕高
        page.setRotationX(-90f * position);                           //旋转
    }
}
