/*
 * Maps field validation states onto the continue button and the error display. A loading state
 * enables the button, while a regex error or a disabled state turns the button off and shows an
 * error.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.presentation

import com.google.android.gms.internal.mlkit_vision_common.L3
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.CvuAccountLoading
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.Disabled
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.FieldState
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.RegexError

internal class ObserveFieldStatusFunction(private val receiver: SearchAccountActivity) : (FieldState) -> Unit {

    override fun invoke(p1: FieldState) {
        // This is a when statement with no else branch, so any FieldState not listed matches
        // nothing and leaves the screen unchanged.
        when (p1) {
            is CvuAccountLoading -> {
                receiver.binding.continueButton.isEnabled = true
            }
            is RegexError -> {
                receiver.binding.continueButton.isEnabled = false
                // If the message is null, the button is still disabled but no field error is
                // shown.
                p1.message?.let {
                    receiver.showFieldError(it)
                }
            }
            is Disabled -> {
                receiver.binding.continueButton.isEnabled = false
                // The block that showErrorInFieldBlock builds from the field id, the failing value
                // and the activity is passed to L3.b.
                L3.b(
                    receiver.showErrorInFieldBlock(
                        p1.fieldId,
                        p1.failing,
                        receiver
                    )
                )
            }
        }
    }
}
