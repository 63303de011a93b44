/*
 * Turns an optional deeplink into a NavigateToDeeplink status after adding flow and journey ids to
 * it; a null deeplink emits nothing at all.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.viewmodel

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.NavigateToDeeplink

internal suspend fun MP3TransferSharedDashboardViewModel.emitNavigateToDeeplink(deeplink: String?, isFinish: Boolean) {
    deeplink?.let {
        val newDeeplinkFlowInfo = it.addFlowIdAndJourneyIdToDeeplink()
        setStatus(NavigateToDeeplink(newDeeplinkFlowInfo, isFinish))
    }
}
