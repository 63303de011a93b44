/*
 * Animates a view closed by cutting its layout height linearly from the stored start height on
 * each frame, and on the final frame sets the view to GONE instead of giving it a last height.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.discount;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Shrinks a view's height down from its initial height and hides it at the end.
 */
public class CollapseAnimation extends Animation {
    public final View view;
    public final int initialHeight;

    public CollapseAnimation(View incomingView, int height) {
        this.view = incomingView;
        this.initialHeight = height;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        if (interpolatedTime == 1.0f) {
            view.setVisibility(View.GONE);
        } else {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // With initialHeight 200 at interpolatedTime 0.25, the height becomes 200 - 50 = 150;
            // the truncating cast rounds the removed part down.
            params.height = initialHeight - (int) (initialHeight * interpolatedTime);
            view.requestLayout();
        }
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
