/*
 * Turns each full-screen QR effect into one analytics event: TrackView becomes a view track and
 * TrackDismiss a back track, each tagged with the effect's origin.
 */
package com.quanerex.android.instore.framework.ui.viewmodels.moneyin

import com.quanerex.android.instore.framework.melidata.core.TrackSender
import com.quanerex.android.instore.framework.melidata.tracks.FullScreenMoneyInQrBackTrack
import com.quanerex.android.instore.framework.melidata.tracks.FullScreenMoneyInQrTrack
import com.quanerex.android.instore.framework.ui.viewmodels.base.ISBaseViewModel

internal class ISFullScreenMoneyInQRViewModel(
    private val tracker: TrackSender,
) : ISBaseViewModel() {

    private fun trackDismiss(from: String) {
        tracker.track( FullScreenMoneyInQrBackTrack(from))
    }

    private fun trackView(from: String) {
        tracker.track( FullScreenMoneyInQrTrack(from))
    }

    /**
     * The when is the returned value, so it must cover every MoneyInEffect subtype.
     */
    fun process(intent: MoneyInEffect): Unit =
        when (intent) {
            is TrackView -> trackView(intent.from)
            is TrackDismiss -> trackDismiss(intent.from)
        }
}
