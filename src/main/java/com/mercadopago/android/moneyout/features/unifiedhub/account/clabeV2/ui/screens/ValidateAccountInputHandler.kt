/*
 * Turns text and toggle input from the screen into view-model events: each call wraps one event,
 * built with the stored Success state, in a one-element flow and passes it to processUiEvents.
 * Kind 0 sends the new alias text, kind 1 sends the concept text, and any other kind sends a
 * Boolean as a name-changed event.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.screens

import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ConceptEvent
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.EditFieldEvent
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.NameChangedEvent
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountUiState
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountViewModel
import kotlinx.coroutines.flow.flowOf

// Una instancia por callback de input; `kind` elige cuál se ejecuta.
private class ValidateAccountInputHandler(
    private val viewModel: ValidateAccountViewModel,
    private val success: ValidateAccountUiState.Success,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            KIND_ALIAS -> viewModel.processUiEvents(
                flowOf(EditFieldEvent(success, p1 as String))
            )

            KIND_CONCEPT -> viewModel.processUiEvents(
                flowOf(ConceptEvent(success, p1 as String))
            )

            else -> viewModel.processUiEvents(
                flowOf(NameChangedEvent(success, p1 as Boolean))
            )
        }
    }

    companion object {
        const val KIND_ALIAS = 0
        const val KIND_CONCEPT = 1
    }
}
