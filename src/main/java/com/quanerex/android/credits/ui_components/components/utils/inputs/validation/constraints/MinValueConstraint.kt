/*
 * Rejects numeric values below an inclusive limit, comparing both sides as doubles. Instances come
 * only from the Builder registered under the "min_value" type. withData reads the limit from the
 * data map's "value" entry. message, eventTypes and feedbackType come from ConstraintBuilder.
 * build copies the builder's invalidEvent into invalidValueEvent.
 */
package com.quanerex.android.credits.ui_components.components.utils.inputs.validation.constraints

import androidx.annotation.Keep
import com.quanerex.android.credits.ui_components.components.exceptions.InvalidConstraintDataException
import com.quanerex.android.credits.ui_components.components.utils.isNumeric
import com.quanerex.android.credits.ui_components.components.utils.inputs.validation.ValidationEventType
import com.quanerex.android.credits.ui_components.components.utils.inputs.validation.ValidationFeedbackType

class MinValueConstraint private constructor(
    val minValue: Number,
    message: String,
    feedbackType: ValidationFeedbackType,
    eventTypes: List<ValidationEventType>
) : Constraint(message, eventTypes, feedbackType) {

    override fun validate(value: String): Boolean {
        // Text that isNumeric rejects always fails. With minValue 10, "10" passes and "9" fails.
        return value.isNumeric() && value.toDouble() >= minValue.toDouble()
    }

    @Keep
    @ConstraintType(type = "min_value")
    internal class Builder(
        private var minValue: Number? = null
    ) : ConstraintBuilder() {

        override fun withData(data: Map<String, Any>?): Builder {
            // as? yields null for a null map, a missing key or a non-Number such as the string
            // "10", and each of these throws below.
            val validMinValue = data?.get(Constraint.VALUE_KEY) as? Number

            minValue = validMinValue ?: throw InvalidConstraintDataException(
                clazz = MinValueConstraint::class,
                expectedDataType = Number::class,
                expectedKey = Constraint.VALUE_KEY
            )
            return this
        }

        /**
         * Each !! throws NullPointerException for a field never set, so withData and whatever sets
         * message, eventTypes and feedbackType must run before build.
         */
        override fun build(): MinValueConstraint {
            return MinValueConstraint(
                minValue = minValue!!,
                message = message!!,
                eventTypes = eventTypes!!,
                feedbackType = feedbackType!!
            ).apply { invalidValueEvent = this@Builder.invalidEvent }
        }
    }
}
