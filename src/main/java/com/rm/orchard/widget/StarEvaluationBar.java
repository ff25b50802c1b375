/*
 * The constructor's rating listener forwards a change to the OnTouchingListener only when the user
 * made it and a listener is set, turning the rating into a string; setShow switches indicator mode
 * on or off.
 */
package com.rm.orchard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * 五星评分条，半星一档；setShow(true) 只显示不可点
 */
public class StarEvaluationBar extends RatingBar {
    private OnTouchingListener listener;

    public StarEvaluationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumStars(5);
        setStepSize(0.5f);
        setOnRatingBarChangeListener(new OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
                if (fromUser && listener != null) {
                    // String.valueOf of a float, so 3.5 stars arrives as "3.5" and 4 stars as
                    // "4.0".
                    listener.onTouchingChanged(String.valueOf(rating));
                }
            }
        });
    }

    /**
     * This double overload narrows to float before calling RatingBar's own setRating.
     */
    public void setRating(double rating) {
        setRating((float) rating);
    }

    public void setShow(boolean show) {
        setIsIndicator(show);
    }

    public void setOnTouchingListener(OnTouchingListener listener) {
        this.listener = listener;
    }

    public interface OnTouchingListener {
        void onTouchingChanged(String mark);
    }
}
