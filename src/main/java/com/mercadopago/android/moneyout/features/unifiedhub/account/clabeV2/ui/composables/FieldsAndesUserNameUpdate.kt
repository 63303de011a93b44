/*
 * When isDimo is true, sends the view model a one-element flow holding an alias update built from
 * the success state and alias's current value; otherwise does nothing.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.composables

import androidx.compose.runtime.b0
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountAliasUpdate
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountUiState
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountViewModel

internal suspend fun FieldsAndesUserNameUpdate(
    isDimo: Boolean,
    viewModel: ValidateAccountViewModel,
    state: ValidateAccountUiState.Success,
    alias: b0<String>
) {
    if (isDimo) {
        // The alias value is read once here, so later changes are not part of this event.
        viewModel.handleEvents(
            kotlinx.coroutines.flow.flowOf(
                ValidateAccountAliasUpdate(state, alias.value)
            )
        )
    }
}
