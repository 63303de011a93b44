/*
 * Maps a RemoteTrack to a UI Track, returning null unless the type is "event" or "view" and a path
 * is present.
 */
package com.quanerex.android.da_management.commons.domain.mappers

import com.quanerex.android.da_management.commons.entities.RemoteTrack
import com.quanerex.android.da_management.commons.entities.ui.Track
import com.quanerex.android.melidata.TrackType

object TrackMapper {

    fun toTrack(input: RemoteTrack): Track? {
        // Matching is exact and case-sensitive, so "Event" gives null.
        val trackType = when (input.type) {
            "event" -> TrackType.EVENT
            "view" -> TrackType.VIEW
            else -> null
        }
        val path = input.path

        return if (trackType != null && path != null) {
            // Copies data into a new HashMap; null data becomes an empty map.
            val data = input.data?.let { HashMap(it) } ?: hashMapOf()
            Track(path, trackType, data)
        } else {
            null
        }
    }
}
