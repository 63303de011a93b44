/*
 * Keeps the Continue button in step with validation of the account field. FieldEnabled turns it
 * on. FieldError and FieldMessage turn it off and show their message: FieldError through
 * renderErrorInField with the offending field, and FieldMessage through showCvuFieldError. Any
 * other subtype throws NoWhenBranchMatchedException.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.presentation

import com.google.android.gms.internal.mlkit_vision_common.h3
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.FieldEnabled
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.FieldError
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.FieldMessage
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.FieldState

/** Handles the field states observed by [SearchAccountActivity]. */
internal class FieldStatusObserver(private val receiver: SearchAccountActivity) : (FieldState) -> Unit {

    override fun invoke(state: FieldState) {
        when (state) {
            is FieldEnabled -> {
                receiver.getBinding().continueButton.isEnabled = true
            }
            is FieldError -> {
                receiver.getBinding().continueButton.isEnabled = false
                val message = state.message
                val field = state.field
                h3.b { receiver.renderErrorInField(message, field) }
            }
            is FieldMessage -> {
                receiver.getBinding().continueButton.isEnabled = false
                val message = state.message
                // A null message still disables Continue but leaves whatever the field currently
                // shows untouched.
                if (message != null) {
                    receiver.showCvuFieldError(message)
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
