package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.effects

import androidx.compose.foundation.lazy.LazyListState

/**
 * An empty query leaves the current scroll position as it is.
 */
suspend fun scrollToStartIfNotEmpty(isQueryEmpty: Boolean, lazyListState: LazyListState) {
    if (!isQueryEmpty) {
        // While a query is entered, scroll the dashboard list back to its first item
        lazyListState.scrollToItem(0)
    }
}
