/*
 * Suspends while collecting the view model's errorFlow, passing each emission to an ErrorCollector
 * built around showErrorScreen; it returns once the flow completes or collection is cancelled.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.SearchDashboardViewModel

internal suspend fun SearchDashboardViewModel.collectErrors(
    showErrorScreen: (Exception) -> Unit
) {
    errorFlow.collect(ErrorCollector(showErrorScreen))
}
