/*
 * Checks whether a value counts as filled and compares that with an expected flag, so the same
 * constraint can demand filled or unfilled input. It accepts only a few value types.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints

import com.quanerex.android.addresses.core.core.exceptions.NotSupportedRequiredTypeException
import com.quanerex.android.addresses.core.framework.flox.bricks.data.CoordinatesData
import com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.core.Constraint
import com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.core.ConstraintTracking
import java.io.Serializable

/**
 * Constraint that verifies if a value is required (is not null and not empty).
 */
class RequiredConstraint(expected: Boolean,
                         errorMessage: String,
                         accessibilityErrorMessage: String?,
                         tracking: ConstraintTracking?)
    : Constraint<Boolean, Any>(expected, errorMessage, accessibilityErrorMessage, tracking), Serializable {

    override fun validate(value: Any?): Boolean {
        // Null is never filled, a String only when it has a non-whitespace character,
        // CoordinatesData always, and a Boolean by its own value; any other type throws.
        val isRequired = when (value) {
            null -> false
            is String -> value.isNotBlank()
            is CoordinatesData -> true
            is Boolean -> value
            else -> throw NotSupportedRequiredTypeException(value.javaClass)
        }
        // Passes when the fill state equals expected: with expected true, "  " fails; with
        // expected false, null and false pass while "a" fails.
        return expected == isRequired
    }

    companion object {
        const val NAME = "required"
    }
}
