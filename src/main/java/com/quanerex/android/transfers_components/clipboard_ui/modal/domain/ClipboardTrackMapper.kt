/*
 * Converts a clipboard track model into a Track. The type string is uppercased and looked up as a
 * Track.Type constant name, the path is copied as is, and extra data keeps only entries with
 * non-null values.
 */
package com.quanerex.android.transfers_components.clipboard_ui.modal.domain

import com.quanerex.android.transfers_components.clipboard_core.domain.models.ClipboardTrackModel
import com.quanerex.android.transfers_components.core.track.Track

/**
 * Class for mapper [ClipboardTrackModel] to [Track]
 */
object ClipboardTrackMapper {

    /**
     * Mapper [ClipboardTrackModel] to [Track]
     *
     * @param model [ClipboardTrackModel]
     *
     * @return [Track]
     */
    internal fun toTrack(model: ClipboardTrackModel) =
        Track(
            type = model.type?.uppercase()?.let { Track.Type.valueOf(it) },
            path = model.path,
            extraData = model.extraData?.mapNotNull {
                // Entries with a null value are dropped, so a null extraData stays null, while a
                // map whose values are all null becomes an empty HashMap.
                it.value?.let { data ->
                    it.key to data
                }
            }?.toMap(HashMap())
        )
}
