/*
 * Animates a view's bottom margin by multiplying startValue by the interpolated time on each
 * frame. The layout params are rewritten only on frames where that product is above threshold, so
 * the margin grows toward startValue as the animation runs.
 */
package com.quanerex.android.wallet.home.sections.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class BottomMarginAnimation extends Animation {
    public final View view;
    public final float threshold;
    public final float startValue;

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        View view = this.view;
        // The cast throws ClassCastException if the view's layout params are not margin params.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // For example, with startValue 100 and threshold 0, time 0 gives 0, which is not above 0,
        // so nothing is written; time 0.5 writes 50 and time 1 writes 100.
        if (this.startValue * interpolatedTime > this.threshold) {
            // The int cast truncates; for example, time 0.333 with startValue 100 writes 33.
            marginLayoutParams.bottomMargin = (int) (interpolatedTime * this.startValue);
            this.view.setLayoutParams(marginLayoutParams);
        }
    }

    public BottomMarginAnimation(View view, float startValue, float threshold) {
        this.view = view;
        this.startValue = startValue;
        this.threshold = threshold;
    }
}
