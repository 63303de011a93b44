/*
 * Action pairing the Success form state with typed text; toString labels it OnChangeOwnerName in
 * logs.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount

data class SaveContactEvent(
    val state: ValidateAccountUiState.Success,
    val text: String,
) : ValidateAccountAction {
    override fun toString(): String =
        "OnChangeOwnerName(state=$state, text=$text)"
}
