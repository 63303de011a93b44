/*
 * Sends the track event when one is given, then passes the deeplink to the modal activity, which
 * finishes either way.
 */
package com.quanerex.android.transfers_components.clipboard_ui.basicModal.presentation

import com.quanerex.android.transfers_components.core.track.Track

class TrackAndDeeplinkAction(private val activity: TransfersModalActivity) : (String?, Track?) -> Unit {

    override operator fun invoke(
        deeplink: String?,
        track: Track?
    ) {
        track?.send()

        activity.goToDeeplinkAndFinish(deeplink)
    }
}
