package com.quanerex.android.dami_ui_components.track_handler.impl

import com.quanerex.android.dami_ui_components.track_handler.ModalTrackHandler
import com.quanerex.android.dami_ui_components.track_handler.model.ModalTrack
import com.quanerex.android.melidata.MeliDataTracker

/**
 * ModalTrackHandler MeliData implementation that handles ModalTrack
 * if MELI_DATA TrackerType is present. Then it executes the correct
 * Melidata tracking based on ModalTrack.type value.
 */
internal class MeliDataTrackHandler : ModalTrackHandler {
    override fun handleTrack(track: ModalTrack) {
        // A null trackers list counts as absent, so the track is skipped.
        if (track.trackers?.contains(ModalTrack.TrackerType.MELI_DATA) == true) {
            // A null type matches no branch and sends nothing. The action is lowercased first, so
            // "Home" and "home" are tracked alike.
            when (track.type) {
                ModalTrack.Type.VIEW -> MeliDataTracker.trackView(track.action?.lowercase()).withData(track.extraData).send()
                ModalTrack.Type.EVENT -> MeliDataTracker.trackEvent(track.action?.lowercase()).withData(track.extraData).send()
                ModalTrack.Type.APP -> MeliDataTracker.trackApp(track.action?.lowercase()).withData(track.extraData).send()
                else -> { }
            }
        }
    }
}
