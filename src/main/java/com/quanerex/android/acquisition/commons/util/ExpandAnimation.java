/*
 * Animation that grows a view's height from 0 toward targetHeight by rewriting its LayoutParams on
 * each frame, then hands it to wrap content on the final frame.
 */
package com.quanerex.android.acquisition.commons.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class ExpandAnimation extends Animation {
    public final View target;
    public final int targetHeight;

    public ExpandAnimation(final View view, final int targetHeight) {
        this.target = view;
        this.targetHeight = targetHeight;
    }

    @Override
    public void applyTransformation(final float interpolatedTime, final Transformation t) {
        ViewGroup.LayoutParams currentParams = this.target.getLayoutParams();
        // With targetHeight 400 at interpolatedTime 0.5 the height is 200. At exactly 1 it becomes
        // WRAP_CONTENT, so the view settles at its measured height.
        currentParams.height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT :
                (int) (this.targetHeight * interpolatedTime);
        // Changing the LayoutParams alone does not re-measure the view, so a layout pass is
        // requested each frame.
        this.target.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
