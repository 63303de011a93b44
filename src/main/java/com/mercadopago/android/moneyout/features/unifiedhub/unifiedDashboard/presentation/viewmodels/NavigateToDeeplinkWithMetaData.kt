/*
 * Pairs a deeplink with a profile id in a ProfileDeeplink status and forwards it through the view
 * model's emitStatus.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ProfileDeeplink

internal suspend fun TransferSharedDashboardViewModel.navigateToDeeplinkWithMetaData(deeplink: String, profileId: String) {
    emitStatus(ProfileDeeplink(deeplink, profileId))
}
