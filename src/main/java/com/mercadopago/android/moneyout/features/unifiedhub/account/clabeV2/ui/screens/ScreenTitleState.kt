/*
 * Sets the screen title holder's value to the text resolved from the Success state's texts for the
 * account-confirm label key, replacing whatever title it held.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.screens

import androidx.compose.runtime.i0

import com.mercadopago.android.moneyout.commons.utils.TextResolver
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountUiState

private suspend fun setScreenTitle(
    screenTitleState: i0<String?>,
    state: ValidateAccountUiState.Success
) {
    screenTitleState.value = TextResolver.resolve(
        "transfer_mlm_account_confirm_label",
        state.texts
    )
}
