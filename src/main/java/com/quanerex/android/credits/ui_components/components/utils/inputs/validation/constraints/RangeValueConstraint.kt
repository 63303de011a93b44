/*
 * Checks that a numeric input string falls inside an inclusive range, or outside it when isOutside
 * is set. The Builder under the "range_value" constraint type reads the bounds and the flag from a
 * data map, and withData must run before build. build() then combines those values with the
 * message, feedback type and event types held by ConstraintBuilder.
 */
package com.quanerex.android.credits.ui_components.components.utils.inputs.validation.constraints

import androidx.annotation.Keep

import com.quanerex.android.credits.ui_components.components.exceptions.InvalidConstraintDataException
import com.quanerex.android.credits.ui_components.components.utils.isNumeric
import com.quanerex.android.credits.ui_components.components.utils.inputs.validation.ValidationEventType
import com.quanerex.android.credits.ui_components.components.utils.inputs.validation.ValidationFeedbackType

internal class RangeValueConstraint private constructor(
    private val minValue: Number,
    private val maxValue: Number,
    private val isOutside: Boolean,
    message: String,
    feedbackType: ValidationFeedbackType,
    eventType: List<ValidationEventType>,
) : Constraint(message = message, eventTypes = eventType, feedbackType = feedbackType) {
    override fun validate(value: String): Boolean {
        // Input that isNumeric rejects always fails, whatever isOutside says.
        return if (value.isNumeric()) {
            val number = value.toDouble()
            // Both bounds are inclusive and compared as Double. With min 1 and max 10, "10" is in
            // range but "10.5" is not.
            val inRange = number.compareTo(minValue.toDouble()) >= 0 && number.compareTo(maxValue.toDouble()) <= 0

            // isOutside flips the result. With range 1..10 and isOutside true, "0" passes, while
            // "5" and the boundary "1" fail.
            if (isOutside) !inRange else inRange
        } else {
            false
        }
    }

    /**
     * Custom Constraint Builder
     */
    @ConstraintType(type = "range_value")
    @Keep
    internal class Builder(
        private var minValue: Number? = null,
        private var maxValue: Number? = null,
        private var isOutside: Boolean? = null,
    ) : ConstraintBuilder() {

        override fun withData(data: Map<String, *>?): Builder {
            // A null map throws, and it is reported as a missing min_value.
            data?.let {
                // The as? cast turns a wrong-typed entry, such as the string "5", into the same
                // exception as a missing key. Int, Long and Double all qualify as Number.
                minValue = data[MIN_VALUE_KEY] as? Number ?: throw InvalidConstraintDataException(
                    RangeValueConstraint::class,
                    Number::class,
                    MIN_VALUE_KEY,
                )
                maxValue = data[MAX_VALUE_KEY] as? Number ?: throw InvalidConstraintDataException(
                    RangeValueConstraint::class,
                    Number::class,
                    MAX_VALUE_KEY,
                )
                isOutside = data[IS_OUTSIDE_KEY] as? Boolean ?: throw InvalidConstraintDataException(
                    RangeValueConstraint::class,
                    Boolean::class,
                    IS_OUTSIDE_KEY,
                )
            } ?: throw InvalidConstraintDataException(RangeValueConstraint::class, Number::class, MIN_VALUE_KEY)

            return this
        }

        /**
         * Each !! throws NullPointerException if withData or the base builder setters have not
         * filled the field.
         */
        override fun build() = RangeValueConstraint(
            minValue = minValue!!,
            maxValue = maxValue!!,
            isOutside = isOutside!!,
            message = message!!,
            feedbackType = feedbackType!!,
            eventType = eventTypes!!,
        ).apply {
            // invalidEvent is not a constructor parameter, so it is copied onto the new instance
            // afterwards.
            this.invalidValueEvent = this@Builder.invalidEvent
        }

        internal companion object {
            const val MAX_VALUE_KEY = "max_value"
            const val MIN_VALUE_KEY = "min_value"
            const val IS_OUTSIDE_KEY = "is_outside"
        }
    }
}
