/*
 * Emits one search string into the receiving collector. Wrapping it in a one-element flow makes
 * emitAll act like a single emit.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

private suspend fun FlowCollector<String>.emitRecentAccountsSearch(search: String) {
    this@emitRecentAccountsSearch.emitAll(
        flowOf(
            search
        )
    )
}
