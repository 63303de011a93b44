/*
 * Emits DashboardViewEvent.Closed when the dashboard state carries an error, a failure or both;
 * with neither set, no event is sent.
 */
package com.mercadopago.android.moneyout.utils.compose.events

import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard.DashboardViewEvent
import com.mercadopago.android.moneyout.features.dashboard.presentation.mla.DashboardState

suspend fun sendClosedEvent(state: DashboardState, onViewEvent: (DashboardViewEvent) -> Unit) {
    if (state.error != null || state.failure != null) {
        onViewEvent(DashboardViewEvent.Closed)
    }
}
