/*
 * Converts a parsed ModalTrackDTO into the Parcelable ModalTrack model, keeping a null type or
 * tracker list as null.
 */
package com.quanerex.android.dami_ui_components.track_handler.mapper

import com.quanerex.android.dami_ui_components.track_handler.model.ModalTrack
import com.quanerex.android.dami_ui_components.track_handler.model.ModalTrackDTO

/**
 * Converts a DTO object into the model object
 */
fun ModalTrackDTO.toModalTrack(): ModalTrack {
    // Matches enum constants by name, so DTO VIEW becomes model VIEW; valueOf throws
    // IllegalArgumentException for a name the model enum lacks.
    val mappedType = type?.let {
        ModalTrack.Type.valueOf(type.name.uppercase())
    }
    val mappedTrackers = trackers?.map {
        ModalTrack.TrackerType.valueOf(it.name.uppercase())
    }

    return ModalTrack(
        mappedType,
        category,
        action,
        extraData,
        mappedTrackers
    )
}
