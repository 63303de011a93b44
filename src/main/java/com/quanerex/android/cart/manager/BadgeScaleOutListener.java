/*
 * Runs the last step of the badge animation chain started by CartBadge.updateBadge. When the
 * text's slide back up ends, it scales the icon container from 1.3 back to normal size. It reaches
 * the container through owner.holder.badge and does nothing once that container has been
 * garbage-collected.
 */
package com.quanerex.android.cart.manager;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.annotation.NonNull;

public class BadgeScaleOutListener implements Animation.AnimationListener {

    public final BadgeTextAnimationListener owner;

    public BadgeScaleOutListener(@NonNull BadgeTextAnimationListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animation animation) { /* no-op */ }

    @Override
    public final void onAnimationEnd(Animation animation) {
        final View container = owner.holder.badge.containerRef.get();
        if (container != null) {
            final BadgeSlideAnimationListener holder = owner.holder;
            final ViewGroup viewGroup = holder.badge.containerRef.get();
            holder.badge.getClass();
            viewGroup.startAnimation(CartBadge.createScaleAnimation(false));
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) { /* no-op */ }

}
