package com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation

import kotlinx.coroutines.flow.StateFlow

/**
 * A view model driven by UI events of type [E] that exposes its UI state of type [S] as a flow.
 */
interface PresentationViewModel<E, S> {

    fun processUiEvent(uiEvent: E)

    fun uiStates(): StateFlow<S>
}
