/*
 * Checks that a string is at least a numeric length, as a named constraint built on the shared
 * Constraint base.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints

import com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.core.Constraint
import com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.core.ConstraintTracking
import java.io.Serializable

/**
 * Constraint that verifies if a String is greater or equals than the expected length.
 */
class MinLengthConstraint(expected: Number,
                          errorMessage: String,
                          accessibilityErrorMessage: String?,
                          tracking: ConstraintTracking?)
    : Constraint<Number, String>(expected, errorMessage, accessibilityErrorMessage, tracking), Serializable {

    /**
     * Null is treated as empty (length 0), so it fails any limit above zero; with expected 3, "ab"
     * fails and "abc" passes.
     */
    override fun validate(value: String?) = (value ?: "").length >= expected.toInt()

    companion object {
        const val NAME = "minLength"
    }
}
