/*
 * Makes the horizontal pager look vertical: transformPage runs the subclass effect first, then
 * hides pages beyond one position away and repositions the rest.
 */
package loopviewpager.anim.transformer;

import android.view.View;

public abstract class LoopVerticalTransformer extends LoopTransformer {

    @Override
    public void transformPage(View page, float position) {
        transformViewPage(page, position);

        if (position < -1) {
            page.setAlpha(0);
        } else if (position <= 1) {
            page.setAlpha(1);

            // Cancels the pager's own horizontal slide and moves the page vertically instead;
            // position 1 shifts it one full height down.
            page.setTranslationX(-position * page.getMeasuredWidth());
            page.setTranslationY(position * page.getMeasuredHeight());

        } else {
            page.setAlpha(0);
        }
    }

    public abstract void transformViewPage(View page, float position);
}
