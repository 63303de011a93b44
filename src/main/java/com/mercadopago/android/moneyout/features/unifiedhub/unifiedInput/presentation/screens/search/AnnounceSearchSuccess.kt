/*
 * Speaks the translated "success_search" text as an accessibility announcement after a search,
 * staying silent only when both results and recent searches are null or empty.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInput.presentation.screens.search

import android.view.View
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchDashboardState

internal suspend fun announceSearchSuccess(
    uiState: SearchDashboardState,
    localView: View
) {
    if (uiState.searchResults.isNullOrEmpty()) {
        // With no results, recent searches still count as content, so the message is announced for
        // them.
        if (!uiState.recentSearches.isNullOrEmpty()) {
            localView.announceForAccessibility(
                uiState.translations?.get("success_search")
            )
        }
    } else {
        localView.announceForAccessibility(
            uiState.translations?.get("success_search")
        )
    }
}
