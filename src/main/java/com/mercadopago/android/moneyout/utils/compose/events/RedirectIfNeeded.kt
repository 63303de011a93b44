/*
 * Passes the state's redirect URL to onRedirect when one is set, and does nothing when it is null.
 */
package com.mercadopago.android.moneyout.utils.compose.events

import com.mercadopago.android.moneyout.features.dashboard.presentation.mla.DashboardState

suspend fun redirectIfNeeded(state: DashboardState, onRedirect: (String) -> Unit) {
    state.redirectUrl?.let { onRedirect(it) }
}
