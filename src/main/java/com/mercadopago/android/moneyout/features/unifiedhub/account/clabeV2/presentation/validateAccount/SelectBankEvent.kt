/*
 * Carries the Success form state and a chosen AcceptedOption rather than free text, as an action.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount

import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.AcceptedOption

data class SelectBankEvent(
    val state: ValidateAccountUiState.Success,
    val option: AcceptedOption,
) : ValidateAccountAction {
    /**
     * Log label is OnChangeBankName.
     */
    override fun toString(): String =
        "OnChangeBankName(state=$state, option=$option)"
}
