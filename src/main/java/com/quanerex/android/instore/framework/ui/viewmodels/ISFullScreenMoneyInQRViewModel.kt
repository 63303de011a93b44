/*
 * Sends a back-press track or a screen-view track for the full-screen money-in QR screen, each
 * carrying the caller's origin string.
 */
package com.quanerex.android.instore.framework.ui.viewmodels

import com.quanerex.android.instore.framework.melidata.core.TrackSender
import com.quanerex.android.instore.framework.melidata.tracks.FullScreenMoneyInQrBackTrack
import com.quanerex.android.instore.framework.melidata.tracks.FullScreenMoneyInQrTrack
import com.quanerex.android.instore.framework.ui.viewmodels.base.ISBaseViewModel

class ISFullScreenMoneyInQRViewModel(private val tracker: TrackSender) : ISBaseViewModel() {

    /**
     * The track call is not wrapped in a try, so any exception from the TrackSender reaches the
     * caller.
     */
    fun onBackPressed(from: String) {
        tracker.track( FullScreenMoneyInQrBackTrack(from))
    }

    fun onScreenViewed(from: String) {
        tracker.track( FullScreenMoneyInQrTrack(from))
    }
}
