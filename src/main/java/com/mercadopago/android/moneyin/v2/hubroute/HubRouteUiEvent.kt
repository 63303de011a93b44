/*
 * Screen events; the first load and a retry both carry the optional origin and start the same
 * route fetch.
 */
package com.mercadopago.android.moneyin.v2.hubroute

import com.mercadopago.android.moneyin.v2.commons.presentation.events.PresentationEvent

sealed class HubRouteUiEvent : PresentationEvent {
    data class InitialUiEvent(val from: String?) : HubRouteUiEvent()
    data class RetryGetRouteUiEvent(val from: String?) : HubRouteUiEvent()
}
