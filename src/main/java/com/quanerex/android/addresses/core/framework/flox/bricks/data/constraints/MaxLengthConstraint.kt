/*
 * Checks that a string is no longer than a numeric limit, as a named constraint built on the
 * shared Constraint base, which holds the limit, messages and tracking.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints

import com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.core.Constraint
import com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.core.ConstraintTracking
import java.io.Serializable

/**
 * Constraint that verifies if a String is lower or equals than the expected length.
 */
class MaxLengthConstraint(expected: Number,
                          errorMessage: String,
                          accessibilityErrorMessage: String?,
                          tracking: ConstraintTracking?) : Constraint<Number, String>(expected, errorMessage, accessibilityErrorMessage, tracking), Serializable {

    /**
     * Null counts as empty (length 0), so it passes any limit of zero or more; expected.toInt()
     * drops any fraction, so a limit of 5.9 allows five characters.
     */
    override fun validate(value: String?) = (value ?: "").length <= expected.toInt()

    companion object {
        const val NAME = "maxLength"
    }
}
