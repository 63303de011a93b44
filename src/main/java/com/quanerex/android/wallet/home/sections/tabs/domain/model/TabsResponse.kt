/*
 * Carries a tabs section's tabs, event data and insets as home content that doubles as a tracking
 * payload: event data is passed through as tracking data, and a single show track is reported.
 */
package com.quanerex.android.wallet.home.sections.tabs.domain.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.tracking.MelidataTrack2
import com.quanerex.android.wallet.home.api.tracking.TrackType2
import com.quanerex.android.wallet.home.api.tracking.TrackingPayload
import com.quanerex.android.wallet.home.sections.core.inset.Inset

@Model
internal data class TabsResponse(
    val tabs: List<Tab>?,
    val eventData: Map<String, Any?>?,
    val insets: Inset?
) : HomeContent, TrackingPayload {

    override val data: Map<String, Any?>?
        get() = eventData

    /**
     * Builds a new empty map on every read, so no experiments are reported.
     */
    override val experiments: Map<String, Any>
        get() = hashMapOf<String, Any>()

    override val tracks: List<TrackType2>
        get() {
            // Builds a new one-item list on each read, from the show path and "event".
            return listOf(MelidataTrack2(SHOW_EVENT_PATH, "event"))
        }

    companion object {
        const val VERSION = 3
        private const val SHOW_EVENT_PATH = "/wallet_home/show/tabs"
    }
}
