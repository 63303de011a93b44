package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.effects

import kotlinx.coroutines.flow.SharedFlow

/**
 * Suspending execution of a given deeplink flow.
 * This function collects the deeplinkEvents flow and invokes the provided onDeeplink callback for each event received.
 *
 * @param deeplinkEvents The flow of deeplink events to be collected.
 * @param onDeeplink The callback to be invoked for each deeplink event received.
 */
internal suspend fun collectDeeplinkEvents(
    deeplinkEvents: SharedFlow<String>,
    onDeeplink: (String) -> Unit
) {
    // Suspends until the flow completes or the calling coroutine is cancelled, passing each event
    // to onDeeplink in emission order.
    deeplinkEvents.collect { onDeeplink(it) }
}
