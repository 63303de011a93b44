/*
 * Carries only the Success form state as an action; toString labels it HandleContinueButton.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount

data class ValidateFormEvent(
    val state: ValidateAccountUiState.Success,
) : ValidateAccountAction {
    override fun toString(): String =
        "HandleContinueButton(state=$state)"
}
