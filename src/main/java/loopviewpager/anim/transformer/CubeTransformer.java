/*
 * Rotates pages like cube faces around their shared vertical edge; position -0.5 turns a page -45
 * degrees about its right edge.
 */
package loopviewpager.anim.transformer;

import android.view.View;

public class CubeTransformer extends LoopTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setPivotX(position <= 0f ? page.getMeasuredWidth() : 0);  //向右滑0 向左滑屏幕宽
        page.setPivotY(page.getMeasuredHeight() * 0.5f);              //Y轴不变
        page.setRotationY(90f * position);                            //旋转

    }
}
