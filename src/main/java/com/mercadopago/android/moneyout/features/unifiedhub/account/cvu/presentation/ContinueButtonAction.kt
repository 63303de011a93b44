/*
 * Adapts SearchAccountActivity.onContinueButtonClicked into a () -> Unit function value, so
 * invoking it forwards the call.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.presentation

internal class ContinueButtonAction(private val receiver: SearchAccountActivity) : () -> Unit {
    override fun invoke() {
        receiver.onContinueButtonClicked()
    }
}
