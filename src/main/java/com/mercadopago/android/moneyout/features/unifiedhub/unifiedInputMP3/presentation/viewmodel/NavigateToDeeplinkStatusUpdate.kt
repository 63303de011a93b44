/*
 * Publishes a NavigateToDeeplink status carrying the stored deeplink to the shared dashboard view
 * model through setStatus, always passing false as the second argument.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.viewmodel

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.NavigateToDeeplink

internal class NavigateToDeeplinkStatusUpdate(
    private val viewModel: MP3TransferSharedDashboardViewModel,
    private val deeplink: String
) {
    operator fun invoke() {
        viewModel.setStatus(NavigateToDeeplink(deeplink, false))
    }
}
