/*
 * Finishes a collapse: when the animation ends, it sets the arrow image to the down arrow and the
 * holder's status to COLLAPSED. Code reading status therefore sees the box collapsed only after
 * the motion completes. Start and repeat events are ignored.
 */
package com.quanerex.android.cart.scp.cart.ui.animations.pricebox;

import android.animation.ValueAnimator;
import android.view.animation.Animation;

import com.quanerex.android.cart.layout.Drawable2;

/**
 * Animation listener that, when the collapse animation ends, points the arrow down
 * and marks the status as collapsed.
 */
public final class CollapseAnimationListener extends ValueAnimator implements Animation.AnimationListener {

    public final ArrowImageAnimation arrowHolder;

    public CollapseAnimationListener(final ArrowImageAnimation arrowHolder) {
        this.arrowHolder = arrowHolder;
    }

    @Override
    public void onAnimationStart(final Animation animation) {

    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        ArrowImageAnimation holder = arrowHolder;
        holder.arrowView.setImageResource(Drawable2.cart_collapsable_info_arrow_down);
        holder.status = AnimationManager.Status.COLLAPSED;
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {

    }

}
