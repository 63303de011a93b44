package com.quanerex.android.dami_ui_components.track_handler.impl

import com.quanerex.android.dami_ui_components.track_handler.ModalTrackHandler
import com.quanerex.android.dami_ui_components.track_handler.model.ModalTrack

/**
 * ModalTrackHandler implementation that contains a list of ModalTrackHandler and passes
 * each ModalTrack on to every ModalTrackHandler of that list
 *
 * @property trackHandlers list of ModalTrackHandler that receive each ModalTrack
 */
class CompositeTrackHandler(private val trackHandlers: List<ModalTrackHandler>) : ModalTrackHandler {
    /**
     * Handlers run in list order; if one throws, later ones never see the track. An empty list
     * does nothing.
     */
    override fun handleTrack(track: ModalTrack) {
        trackHandlers.forEach { it.handleTrack(track) }
    }
}
