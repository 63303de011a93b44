/*
 * Carries the Success state and a checked flag, not text; toString reports it as OnChangeCheckbox.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount

data class NameChangedEvent(
    val state: ValidateAccountUiState.Success,
    val checked: Boolean,
) : ValidateAccountAction {
    override fun toString(): String =
        "OnChangeCheckbox(state=$state, checked=$checked)"
}
