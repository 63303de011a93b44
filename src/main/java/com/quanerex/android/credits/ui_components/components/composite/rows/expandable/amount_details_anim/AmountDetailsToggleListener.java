/*
 * Click listener that drives the animator of an ExpandableAmountDetailsAnimRow: value 0 expands
 * the details and any other value collapses them. The click does nothing while the row has no
 * animator.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.expandable.amount_details_anim;

import android.animation.AnimatorSet;
import android.view.View;

import com.quanerex.android.credits.ui_components.components.composite.rows.expandable.base.ExpandableRowAnimator;

public final class AmountDetailsToggleListener implements View.OnClickListener {
    public final int value;
    public final ExpandableAmountDetailsAnimRow owner;

    public AmountDetailsToggleListener(ExpandableAmountDetailsAnimRow expandableAmountDetailsAnimRow, int i) {
        this.value = i;
        this.owner = expandableAmountDetailsAnimRow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.value) {
            case 0: {
                ExpandableRowAnimator animator = this.owner.animator;
                if (animator != null) {
                    AnimatorSet running = animator.currentAnimator;
                    // Ignore clicks while an animation is still in progress
                    if (running == null || !running.isRunning()) {
                        // The two branches differ only in the value written to expanded, and that
                        // value is set before runAnimation is called.
                        animator.expanded = true;
                        animator.runAnimation();
                    }
                }
                return;
            }
            // Any value other than 0 collapses the details. A click that arrives while an
            // animation is running is dropped, not queued.
            default: {
                ExpandableRowAnimator animator = this.owner.animator;
                if (animator != null) {
                    AnimatorSet running = animator.currentAnimator;
                    if (running == null || !running.isRunning()) {
                        animator.expanded = false;
                        animator.runAnimation();
                    }
                }
                return;
            }
        }
    }
}
