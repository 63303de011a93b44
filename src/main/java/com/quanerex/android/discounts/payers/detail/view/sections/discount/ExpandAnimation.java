/*
 * Animates a view open by growing its layout height linearly from zero toward the target height on
 * each frame, then switches it to WRAP_CONTENT on the final frame.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.discount;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Grows a view's height up to the target height, then lets it wrap its content.
 */
public class ExpandAnimation extends Animation {
    public final View view;
    public final int targetHeight;

    public ExpandAnimation(View incomingView, int height) {
        this.view = incomingView;
        this.targetHeight = height;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // With targetHeight 300 at interpolatedTime 0.5 the height is 150. Only an exact 1.0f
        // releases the fixed height, so later content changes can resize the view.
        params.height = interpolatedTime == 1.0f
            ? ViewGroup.LayoutParams.WRAP_CONTENT
            : (int) (targetHeight * interpolatedTime);
        view.requestLayout();
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
