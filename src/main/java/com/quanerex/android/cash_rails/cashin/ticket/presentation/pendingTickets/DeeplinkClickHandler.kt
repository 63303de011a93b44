/*
 * Handles a ticket or button click by sending its tracking attributes, then opening its deeplink
 * in the fragment's activity.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.pendingTickets

import com.quanerex.android.cash_rails.commons.presentation.extension.openDeepLink
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs

class DeeplinkClickHandler(
    private val fragment: PendingTicketsFragment,
    private val closesOnBack: Boolean
) : (String, TrackAttrs?) -> Unit {
    @Suppress("ReturnCount")
    override fun invoke(deeplink: String, tracks: TrackAttrs?) {
        // Button actions may use "back" to close the screen instead of opening a deeplink.
        if (closesOnBack && deeplink == "back") {
            // Finishing skips tracking entirely; without closesOnBack, a "back" target is opened
            // as an ordinary deeplink.
            fragment.activity?.finish()
            return
        }
        // Null tracks or a null tracker on the fragment silently skip tracking; navigation still
        // happens.
        tracks?.let { fragment.tracker?.sendTrack(it) }
        fragment.activity?.openDeepLink(deeplink)
    }
}
