/*
 * Carries the Success form state plus entered text as an action, printed by toString as
 * OnChangeConcept.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount

data class EditFieldEvent(
    val state: ValidateAccountUiState.Success,
    val text: String,
) : ValidateAccountAction {
    override fun toString(): String =
        "OnChangeConcept(state=$state, text=$text)"
}
