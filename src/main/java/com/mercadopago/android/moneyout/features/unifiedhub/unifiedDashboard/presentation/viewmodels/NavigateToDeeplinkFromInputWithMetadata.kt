/*
 * Wraps a deeplink and an accompanying value string in a MetadataDeeplink status and forwards it
 * through emitStatus.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.MetadataDeeplink

internal suspend fun TransferSharedDashboardViewModel.navigateToDeeplinkFromInputWithMetadata(deeplink: String, value: String) {
    emitStatus(MetadataDeeplink(deeplink, value))
}
