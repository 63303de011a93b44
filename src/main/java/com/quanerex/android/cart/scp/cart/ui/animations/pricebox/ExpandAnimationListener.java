/*
 * Finishes an expand: when the animation ends, it sets the arrow image to the up arrow and the
 * holder's status to EXPANDED. Code reading status therefore sees the box expanded only once the
 * motion completes. Start and repeat events do nothing.
 */
package com.quanerex.android.cart.scp.cart.ui.animations.pricebox;

import android.animation.ValueAnimator;
import android.view.animation.Animation;

import com.quanerex.android.cart.layout.Drawable2;

/**
 * Animation listener that, when the expand animation ends, points the arrow up
 * and marks the status as expanded.
 */
public final class ExpandAnimationListener extends ValueAnimator implements Animation.AnimationListener {

    public final ArrowImageAnimation arrowHolder;

    public ExpandAnimationListener(ArrowImageAnimation arrowHolder) {
        this.arrowHolder = arrowHolder;
    }

    @Override
    public void onAnimationStart(final Animation animation) {

    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        ArrowImageAnimation holder = arrowHolder;
        holder.arrowView.setImageResource(Drawable2.cart_collapsable_info_arrow_up);
        holder.status = AnimationManager.Status.EXPANDED;
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {

    }

}
