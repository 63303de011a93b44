/*
 * Reports at most one failing constraint per call. Constraints are sorted by ascending feedback
 * priority, so ERROR (0) is checked before WARNING (1), and only those registered for the event
 * type are kept. The first one that fails is passed to the listener. Nothing is reported when all
 * pass or no listener is set.
 */
package com.quanerex.android.credits.ui_components.components.utils.inputs.validation

import androidx.annotation.Keep
import com.quanerex.android.credits.ui_components.components.utils.inputs.validation.constraints.Constraint

@Keep
class ValidatableImplementation : Validatable {

    override var validationResultListener: ValidationResultListener? = null

    override fun validateConstraints(
        value: String,
        constraints: Collection<Constraint>,
        eventType: ValidationEventType
    ) {
        constraints
            .asSequence()
            .sortedWith(FeedbackPriorityComparator())
            // Keeps only the constraints registered for the given event type
            .filter { constraint -> constraint.eventTypes.any { it == eventType } }
            .firstOrNull { !it.validate(value) }
            ?.let { validationResultListener?.onInvalidConstraint(it) }
    }
}
