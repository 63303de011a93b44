/*
 * Wraps a Track in a TrackEvent status and sends it through emitStatus, the same path the deeplink
 * helpers use.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.TrackEvent

internal suspend fun TransferSharedDashboardViewModel.sendTrack(track: Track) {
    emitStatus(TrackEvent(track))
}
