/*
 * Keeps the congrats screen state in a StateFlow that starts at CongratsState.initial, and passes
 * every MposCongratsView call on to the wrapped activity view through Kotlin interface delegation.
 */
package com.mercadopago.mpos.fcu.features.congrats.compose.delegate

import com.mercadopago.mpos.fcu.features.congrats.state.CongratsState
import com.mercadopago.mpos.fcu.features.congrats.state.CongratsUiState
import com.mercadopago.mpos.fcu.features.congrats.view.MposCongratsView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class NewMposCongratsComposeDelegate(
    private val activityView: MposCongratsView,
    val onCallPaymentSummary: () -> CongratsUiState,
) : MposCongratsView by activityView {

    val mutableState = MutableStateFlow(CongratsState.initial)

    /**
     * Read-only view of mutableState, so collectors see each new value without being able to set
     * it.
     */
    val state = mutableState.asStateFlow()
}
