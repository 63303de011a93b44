package com.quanerex.android.credits.ui_components.components.utils.inputs.validation

import com.quanerex.android.credits.ui_components.components.utils.inputs.validation.constraints.Constraint

/**
 * An implementation of [Comparator] of [Constraint]
 * that sorts based on the feedback type's priority.
 */
internal class FeedbackPriorityComparator : Comparator<Constraint> {

    /**
     * A lower priority value sorts first: ERROR 0, WARNING 1, NEUTRAL 2, SUCCESS 3, HIGHLIGHT 4.
     */
    override fun compare(first: Constraint, second: Constraint): Int {
        return compareValues(
            first.feedbackType.priority,
            second.feedbackType.priority
        )
    }
}
