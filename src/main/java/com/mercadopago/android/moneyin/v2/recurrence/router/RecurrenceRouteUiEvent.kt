/*
 * Events the router screen sends to its view model: an initial load and a retry, each carrying
 * optional account ids read from the launch intent.
 */
package com.mercadopago.android.moneyin.v2.recurrence.router

import com.mercadopago.android.moneyin.v2.commons.presentation.events.PresentationEvent

sealed class RecurrenceRouteUiEvent:PresentationEvent {
    data class InitialUiEvent(val accountId: String? = null, val externalAccountId: String? = null) : RecurrenceRouteUiEvent()

    data class RetryGetRouterUiEvent(val accountId: String? = null, val externalAccountId: String? = null): RecurrenceRouteUiEvent()
}
