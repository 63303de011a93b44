/*
 * Builds tracking Track objects for the dashboard through the shared TrackFactory. Both kinds
 * carry the data returned by addFlowAndJourneyIds(null).
 */
package com.mercadopago.android.transfers_dashboard.core.commons.tracking

import com.mercadopago.android.digital_accounts_components.track_handler.TrackFactory
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.transfers_dashboard.core.commons.extensions.addFlowAndJourneyIds

internal object DashboardTrackFactory {
    private const val TRACKER_ID = "TRANSFERS_DASHBOARD"

    /**
     * Event tracks are tagged with TRACKER_ID, while view tracks from buildTrack pass no tracker
     * id.
     */
    fun buildDashboardTrack(path: String): Track = TrackFactory
        .createEventTrack(
            path = path,
            trackerId = TRACKER_ID,
            data = addFlowAndJourneyIds(null)
        )

    fun buildTrack(path: String): Track = TrackFactory
        .createViewTrack(
            path = path,
            data = addFlowAndJourneyIds(null)
        )
}
