/*
 * Animation that grows or shrinks a view's height from state.startHeight to state.targetHeight.
 */
package com.quanerex.android.cart.scp.itemviewholder;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ExpandAnimation extends Animation {

    public final ExpandState state;
    public final View target;

    public ExpandAnimation(final ExpandState state, final View target) {
        this.state = state;
        this.target = target;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        ViewGroup.LayoutParams layoutParams = target.getLayoutParams();

        // Uses the exact target at the last frame so truncation cannot leave the view a pixel
        // short; with start 100 and target 301, t = 0.5 gives 100 + 201 * 0.5 = 200.5, stored as
        // 200.
        int height = interpolatedTime == 1.0F
                ? state.targetHeight
                : (int) (state.startHeight + (state.targetHeight - state.startHeight) * interpolatedTime);

        layoutParams.height = height;
        target.requestLayout();
    }

    /**
     * Returning true tells the animation system that the view's layout bounds change on each
     * frame.
     */
    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
