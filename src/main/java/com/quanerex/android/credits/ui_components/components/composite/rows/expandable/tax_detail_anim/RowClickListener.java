/*
 * Handles a click on an expandable tax-detail row by driving the row's ExpandableRowAnimator. The
 * type fixed at construction decides the direction: 0 expands and any other value collapses. The
 * listener sets the animator's expanded flag before calling startAnimations. A click does nothing
 * when the row has no controller or while the animator's AnimatorSet is running.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.expandable.tax_detail_anim;

import android.animation.AnimatorSet;
import android.view.View;

import com.quanerex.android.credits.ui_components.components.composite.rows.expandable.base.ExpandableRowAnimator;

public final class RowClickListener implements View.OnClickListener {
    public final int type;
    public final ExpandableTaxDetailAnimRow row;

    public RowClickListener(ExpandableTaxDetailAnimRow expandableTaxDetailAnimRow, int i) {
        this.type = i;
        this.row = expandableTaxDetailAnimRow;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        ExpandableTaxDetailAnimRow expandableTaxDetailAnimRow = this.row;
        // Only 0 expands; 1, -1 or any other value falls to the default branch and collapses the
        // row.
        switch (i) {
            case 0:
                ExpandableRowAnimator expandableRowAnimator = expandableTaxDetailAnimRow.controller;
                if (expandableRowAnimator != null) {
                    AnimatorSet animatorSet = expandableRowAnimator.animatorSet;
                    // A null set means no animation has been built yet, so the click goes ahead. A
                    // running set drops the click, so taps during an animation do not restart it.
                    if (animatorSet == null || !animatorSet.isRunning()) {
                        expandableRowAnimator.expanded = true;
                        expandableRowAnimator.startAnimations();
                        return;
                    }
                    return;
                }
                return;
            default:
                ExpandableRowAnimator expandableRowAnimator2 = expandableTaxDetailAnimRow.controller;
                if (expandableRowAnimator2 != null) {
                    AnimatorSet animatorSet2 = expandableRowAnimator2.animatorSet;
                    if (animatorSet2 == null || !animatorSet2.isRunning()) {
                        expandableRowAnimator2.expanded = false;
                        expandableRowAnimator2.startAnimations();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
