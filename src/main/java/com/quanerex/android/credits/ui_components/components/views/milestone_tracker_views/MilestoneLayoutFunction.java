/*
 * Looks up a view inside a milestone ConstraintLayout when invoked. Variant 0 returns the
 * AndesTextView with id milestone_title, and any other variant returns the Guideline with id
 * milestone_tracker_guideline.
 */
package com.quanerex.android.credits.ui_components.components.views.milestone_tracker_views;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.credits.ui_components.components.ComponentIds;

import kotlin.jvm.functions.Function0;

public final class MilestoneLayoutFunction implements Function0 {
    public final int variant;
    public final ConstraintLayout layout;

    public MilestoneLayoutFunction(ConstraintLayout constraintLayout, int i) {
        this.variant = i;
        this.layout = constraintLayout;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        ConstraintLayout constraintLayout = this.layout;
        switch (i) {
            case 0:
                MilestoneViewUtils milestoneViewUtils = MilestoneViewUtils.INSTANCE;
                // findViewById yields null when no view has this id, and null passes through the
                // cast. A view of another type makes the cast throw ClassCastException.
                return (AndesTextView) constraintLayout.findViewById(ComponentIds.milestone_title);
            default:
                MilestoneViewUtils milestoneViewUtils2 = MilestoneViewUtils.INSTANCE;
                return (Guideline) constraintLayout.findViewById(ComponentIds.milestone_tracker_guideline);
        }
    }
}
