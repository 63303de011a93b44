/*
 * Base for validation rules. Each subclass decides in validate whether a value passes. message,
 * eventTypes and feedbackType give the text to show, the events that run the rule, and its rank.
 * invalidValueEvent is an optional callback that builders assign after construction.
 */
package com.quanerex.android.credits.ui_components.components.utils.inputs.validation.constraints

import androidx.annotation.Keep
import com.quanerex.android.credits.ui_components.components.utils.inputs.validation.ValidationEventType
import com.quanerex.android.credits.ui_components.components.utils.inputs.validation.ValidationFeedbackType

@Keep
abstract class Constraint(
    val message: String,
    val eventTypes: List<ValidationEventType>,
    val feedbackType: ValidationFeedbackType,
    var invalidValueEvent: (() -> Unit)? = null
) {

    abstract fun validate(value: String): Boolean

    companion object {
        /**
         * The # variable name identifier that represents
         * the validatable value of a specific View class.
         */
        const val VALUE_KEY = "value"
    }
}
