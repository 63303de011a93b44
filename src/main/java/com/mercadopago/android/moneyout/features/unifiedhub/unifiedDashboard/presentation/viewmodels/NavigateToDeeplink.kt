/*
 * Wraps a deeplink and its isFinish flag in a DeeplinkNavigation status and hands it to the view
 * model's emitStatus.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.DeeplinkNavigation

internal suspend fun TransferSharedDashboardViewModel.navigateToDeeplink(deeplink: String, isFinish: Boolean) {
    emitStatus(DeeplinkNavigation(deeplink, isFinish))
}
