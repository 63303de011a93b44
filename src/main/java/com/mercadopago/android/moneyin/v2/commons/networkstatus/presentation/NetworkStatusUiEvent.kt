/*
 * The sole presentation event here, asking the view model to begin watching connectivity.
 */
package com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation

import com.mercadopago.android.moneyin.v2.commons.presentation.events.PresentationEvent

sealed class NetworkStatusUiEvent : PresentationEvent {
    object CheckConnection : NetworkStatusUiEvent()
}
