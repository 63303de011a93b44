/*
 * Builds a ModalTrack event for the generic modal path; only the type entry comes from the caller,
 * while category, path, version V3 and both tracker types stay fixed.
 */
package com.quanerex.android.dami_ui_components.track_handler

import com.quanerex.android.dami_ui_components.track_handler.model.ModalTrack

object ModalTrackFactory {
    @JvmStatic
    fun createModalTrack(type: String): ModalTrack {
        return ModalTrack(
            ModalTrack.Type.EVENT,
            "DaComponents",
            "/generic_components/modal",
            hashMapOf("version" to "V3", "type" to type),
            listOf(ModalTrack.TrackerType.MELI_DATA, ModalTrack.TrackerType.GOOGLE_ANALYTICS)
        )
    }
}
