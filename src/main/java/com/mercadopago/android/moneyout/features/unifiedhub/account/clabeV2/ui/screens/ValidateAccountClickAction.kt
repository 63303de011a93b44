/*
 * Packs several click callbacks into one function object: kind picks the branch, and target and
 * argument are cast to the types that branch expects. The three scroll kinds launch a coroutine in
 * target's scope that animates argument's ScrollState to its end, so invoke returns before
 * scrolling finishes; any other kind sends one message event carrying the success state's FAQ
 * deeplink to the view model.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.screens

import androidx.compose.foundation.ScrollState
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.MessageEvent
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountUiState
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

// Una instancia por callback; `kind` elige cuál se ejecuta.
private class ValidateAccountClickAction(
    private val target: Any,
    private val argument: Any,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            KIND_SCROLL_EDITCARD -> {
                // The casts throw ClassCastException if the objects passed in do not match the
                // kind.
                val state = argument as ScrollState
                (target as CoroutineScope).launch {
                    state.animateScrollTo(state.maxValue)
                }
            }

            KIND_SCROLL_USEINFO -> {
                val state = argument as ScrollState
                (target as CoroutineScope).launch {
                    state.animateScrollTo(state.maxValue)
                }
            }

            KIND_SCROLL_CONCEPT -> {
                val state = argument as ScrollState
                (target as CoroutineScope).launch {
                    state.animateScrollTo(state.maxValue)
                }
            }

            else -> {
                // Any kind other than 0, 1 or 2 lands here, so target must be the view model and
                // argument a Success state.
                val success = argument as ValidateAccountUiState.Success
                (target as ValidateAccountViewModel).processUiEvents(
                    flowOf(MessageEvent(success.faqDeeplink))
                )
            }
        }
    }

    companion object {
        const val KIND_SCROLL_EDITCARD = 0
        const val KIND_SCROLL_USEINFO = 1
        const val KIND_SCROLL_CONCEPT = 2
    }
}
