/*
 * Handles a transfer method choice in three steps: track it when track data exists, store its id
 * as the last selection, then open its deeplink.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation

import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.WithDrawMethod

internal fun TransferDashboardActivity.onTransferMethodSelected(method: WithDrawMethod) {
    // track
    method.track?.let {
        trackScreen(it)
    }
    // last option selected
    viewModel.saveTransferMethodSelected(method.id)
    // deeplink
    openDeeplink(method.deeplink)
}
