/*
 * Sends back-press and screen-view tracks for the transport QR screen, each tagged with the
 * caller's origin string.
 */
package com.quanerex.android.instore.framework.ui.viewmodels

import com.quanerex.android.instore.framework.melidata.core.TrackSender
import com.quanerex.android.instore.framework.melidata.tracks.TransportBackTrack
import com.quanerex.android.instore.framework.melidata.tracks.TransportTrack
import com.quanerex.android.instore.framework.ui.viewmodels.base.ISBaseViewModel

class ISTransportQRViewModel(private val tracker: TrackSender) : ISBaseViewModel() {

    /**
     * No try/catch here, so any tracking exception reaches the calling screen.
     */
    fun onBackPressed(from: String) {
        tracker.track( TransportBackTrack(from))
    }

    fun onScreenViewed(from: String) {
        tracker.track( TransportTrack(from))
    }
}
