/*
 * Adapts the activity's continue-button handler into a no-argument function that forwards each
 * call.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.presentation

internal class ContinueButtonClickedFunction(private val receiver: SearchAccountActivity) : () -> Unit {

    override fun invoke() {
        receiver.onContinueButtonClicked()
    }
}
