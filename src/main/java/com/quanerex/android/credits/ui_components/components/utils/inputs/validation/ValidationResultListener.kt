package com.quanerex.android.credits.ui_components.components.utils.inputs.validation

import androidx.annotation.Keep
import com.quanerex.android.credits.ui_components.components.utils.inputs.validation.constraints.Constraint

/**
 * A listener that observes validation callbacks.
 */
@Keep
fun interface ValidationResultListener {

    /**
     * Called when a constraint is invalid.
     */
    fun onInvalidConstraint(constraint: Constraint)
}
