package com.quanerex.android.credits.ui_components.components.utils.inputs.validation

import androidx.annotation.Keep
import com.quanerex.android.credits.ui_components.components.utils.inputs.validation.constraints.Constraint

/**
 * Provides a structure that allows a view to
 * handle validation constraints. These constraints are
 * defined by a validation type.
 */
@Keep
interface Validatable {

    /**
     * Handles the validation results associated with the view.
     */
    var validationResultListener: ValidationResultListener?

    /**
     * Validates a value against a list of [constraints].
     *
     * @param value of the view that will be verified.
     * @param eventType defines an event type e.g. change, focus.
     */
    fun validateConstraints(
        value: String,
        constraints: Collection<Constraint>,
        eventType: ValidationEventType
    )
}
