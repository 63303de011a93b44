/*
 * Presentation events for the PSE router, an initial load and a retry, both carrying from, amount
 * and bankId with defaults of null, 0.0 and null.
 */
package com.mercadopago.android.moneyin.v2.pse.router

import com.mercadopago.android.moneyin.v2.commons.presentation.events.PresentationEvent

sealed class PseRouterUiEvent : PresentationEvent {
    data class InitialUiEvent(
        val from: String? = null,
        val amount: Double = 0.0,
        val bankId: String? = null,
    ) : PseRouterUiEvent()

    data class RetryRouterUiEvent(
        val from: String? = null,
        val amount: Double = 0.0,
        val bankId: String? = null,
    ) : PseRouterUiEvent()
}
