/*
 * Sends each failed constraint's message into the amount input: ERROR feedback becomes the view's
 * error, and any other feedback type becomes helper text with the error cleared.
 */
package com.quanerex.android.credits.ui_components.components.views.inputs

import com.quanerex.android.credits.ui_components.components.utils.inputs.validation.ValidationFeedbackType
import com.quanerex.android.credits.ui_components.components.utils.inputs.validation.ValidationResultListener
import com.quanerex.android.credits.ui_components.components.utils.inputs.validation.constraints.Constraint

internal class AmountInputValidationListener(
    private val amountInputView: AmountInputView
) : ValidationResultListener {

    override fun onInvalidConstraint(constraint: Constraint) {
        when (constraint.feedbackType) {
            ValidationFeedbackType.ERROR -> {
                // The helper text is left as it is, but a non-empty error hides the helper view.
                amountInputView.error = constraint.message
            }
            else -> {
                amountInputView.helper = constraint.message
                amountInputView.error = null
            }
        }
    }
}
