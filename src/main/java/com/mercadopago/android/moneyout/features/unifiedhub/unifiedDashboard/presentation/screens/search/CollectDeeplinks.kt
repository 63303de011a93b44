/*
 * Suspends while collecting the view model's deeplinkFlow, handing each emission to a
 * DeeplinkCollector built around onDeeplinkFromInput; it returns only when that flow completes or
 * the coroutine is cancelled.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.SearchDashboardViewModel

internal suspend fun SearchDashboardViewModel.collectDeeplinks(
    onDeeplinkFromInput: (source: String, deeplink: String) -> Unit
) {
    deeplinkFlow.collect(DeeplinkCollector(onDeeplinkFromInput))
}
