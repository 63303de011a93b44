/*
 * Acts as a flow collector for UI effects, handing each emitted effect to one of three callbacks
 * the caller supplies, so the screen reacts without handling the flow itself.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.screens

import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.UiEffect
import kotlinx.coroutines.flow.FlowCollector

internal class ValidateAccountEventCollector(
    private val onMessage: (String) -> Unit,
    private val onDismiss: () -> Unit,
    private val onContinue: (Boolean) -> Unit
) : FlowCollector<UiEffect> {
    override suspend fun emit(value: UiEffect) {
        // The message and continue callbacks receive the effect's state value; dismiss takes no
        // argument.
        when (value) {
            is UiEffect.ShowMessageEffect -> onMessage(value.state)
            is UiEffect.DismissEffect -> onDismiss()
            is UiEffect.ContinueEffect -> onContinue(value.state)
            is UiEffect.NavigateEffect -> onMessage(value.state)
        }
    }
}
