/*
 * Pairs the current Success form state with new text as a ValidateAccountAction; toString labels
 * it OnChangeReference.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount

data class ConceptEvent(
    val state: ValidateAccountUiState.Success,
    val text: String,
) : ValidateAccountAction {
    override fun toString(): String =
        "OnChangeReference(state=$state, text=$text)"
}
