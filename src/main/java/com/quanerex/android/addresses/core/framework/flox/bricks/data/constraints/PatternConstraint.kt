/*
 * Checks a string against a regular expression held as the expected value, as a named constraint
 * built on the shared Constraint base.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints

import com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.core.Constraint
import com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.core.ConstraintTracking
import java.io.Serializable
import kotlin.text.Regex

/**
 * Constraint that verifies if a String has the expected format.
 */
class PatternConstraint(expected: String,
                        errorMessage: String,
                        accessibilityErrorMessage: String?,
                        tracking: ConstraintTracking?)
    : Constraint<String, String>(expected, errorMessage, accessibilityErrorMessage, tracking), Serializable {

    /**
     * The whole string must match, not only a part: with expected "[0-9]+", "12" passes and "12a"
     * fails. Null becomes empty, and the Regex is built anew on each call.
     */
    override fun validate(value: String?) =(value ?: "").matches(Regex(expected))

    companion object {
        const val NAME = "pattern"
    }
}
