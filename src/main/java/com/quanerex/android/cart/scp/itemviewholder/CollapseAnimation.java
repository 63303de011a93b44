/*
 * Collapse animation that fades one view out while shrinking another view's height toward the base
 * height held in a shared ExpandState.
 */
package com.quanerex.android.cart.scp.itemviewholder;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class CollapseAnimation extends Animation {

    public final View heightView;
    public final View fadingView;
    public final ExpandState state;
    /**
     * Height to remove over the animation; the base added on top comes from state.startHeight.
     */
    public final int startHeight;

    public CollapseAnimation(ExpandState state, View fadingView, View heightView, int startHeight) {
        this.state = state;
        this.fadingView = fadingView;
        this.heightView = heightView;
        this.startHeight = startHeight;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {

        // At the last frame the fading view is set GONE so it stops taking space and clicks after
        // it becomes fully transparent.
        if (interpolatedTime == 1.0F) {
            fadingView.setVisibility(View.GONE);
        }

        fadingView.setAlpha(1 - interpolatedTime);

        ViewGroup.LayoutParams containerParams = heightView.getLayoutParams();
        // Height goes linearly from startHeight + state.startHeight down to state.startHeight;
        // with startHeight 300 and a base of 100, t = 0.5 gives 150 + 100 = 250 and t = 1 gives
        // 100.
        containerParams.height = (int)(startHeight - startHeight * interpolatedTime + state.startHeight);

        heightView.requestLayout();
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
