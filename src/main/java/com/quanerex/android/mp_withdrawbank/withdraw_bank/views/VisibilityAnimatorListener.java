/*
 * Applies the final visibility after a LayoutStateView fade: the target becomes VISIBLE after a
 * fade-in and GONE after a fade-out, and the overlay's form layout, when set, takes the opposite
 * visibility. For example, the fade-out for state 0 leaves the overlay GONE and the form VISIBLE.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class VisibilityAnimatorListener extends AnimatorListenerAdapter {

    public final LayoutStateView layoutStateView;
    public final View targetView;

    public final boolean visible;

    public VisibilityAnimatorListener(LayoutStateView layoutStateView, View targetView, boolean visible) {
        this.layoutStateView = layoutStateView;
        this.targetView = targetView;
        this.visible = visible;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        boolean visible = this.visible;
        final int targetViewVisibility = visible ? View.VISIBLE : View.GONE;
        this.targetView.setVisibility(targetViewVisibility);

        if (this.layoutStateView.formLayout != null) {
            final int formLayoutVisibility = visible ? View.GONE : View.VISIBLE;
            this.layoutStateView.formLayout.setVisibility(formLayoutVisibility);
        }
    }
}
