/*
 * Sends a new deeplink string out through the view model's deeplinkFlow.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.viewmodel

private suspend fun UnifiedDashboardSearchBaseViewModel.onNewDeeplink(deeplink: String) {
    deeplinkFlow.emit(deeplink)
}
