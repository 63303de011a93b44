/*
 * Supplies one view of a milestone tracker line binding when invoked. Variant 0 returns the
 * binding's line field directly. Variant 1 looks up the milestone_text view under the root, and
 * any other variant looks up milestone_note.
 */
package com.quanerex.android.credits.ui_components.components.views.milestone_tracker_views;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.credits.ui_components.components.ComponentIds;
import com.quanerex.android.credits.ui_components.components.databinding.MilestoneTrackerLineBinding;

import kotlin.jvm.functions.Function0;

public final class MilestoneViewFunction implements Function0 {
    public final int variant;
    public final MilestoneTrackerLineBinding binding;

    public MilestoneViewFunction(MilestoneTrackerLineBinding milestoneTrackerLineBinding, int i) {
        this.variant = i;
        this.binding = milestoneTrackerLineBinding;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        MilestoneTrackerLineBinding milestoneTrackerLineBinding = this.binding;
        switch (i) {
            case 0:
                MilestoneViewUtils milestoneViewUtils = MilestoneViewUtils.INSTANCE;
                return milestoneTrackerLineBinding.line;
            case 1:
                MilestoneViewUtils milestoneViewUtils2 = MilestoneViewUtils.INSTANCE;
                // Looked up at call time rather than read from the binding, so the result is null
                // if the root holds no view with this id. A view of another type makes the cast
                // throw.
                return (AndesTextView) milestoneTrackerLineBinding.root.findViewById(ComponentIds.milestone_text);
            default:
                MilestoneViewUtils milestoneViewUtils3 = MilestoneViewUtils.INSTANCE;
                return (AndesTextView) milestoneTrackerLineBinding.root.findViewById(ComponentIds.milestone_note);
        }
    }
}
