/*
 * Animator listener that, when an animation ends, sets a view's clickability from the alpha it was
 * animated to. A target alpha of 0 makes the view non-clickable, and any other alpha makes it
 * clickable. If built with clickable set to false, it changes nothing.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.expandable.base;

import android.animation.Animator;
import android.view.View;

public final class ExpandableRowAnimatorListener implements Animator.AnimatorListener {
    public final boolean clickable;
    public final View target;
    public final float targetAlpha;

    public ExpandableRowAnimatorListener(boolean z, View view, float f) {
        this.clickable = z;
        this.target = view;
        this.targetAlpha = f;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        if (this.clickable) {
            // The comparison is exact, so only 0.0f disables clicks and a value such as 0.01f
            // leaves the view clickable. Android also calls onAnimationEnd after a cancel, so a
            // cancelled animation still applies this.
            this.target.setClickable(!(this.targetAlpha == 0.0f));
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }
}
