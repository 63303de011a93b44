/*
 * Maps a TrackData into a TrackUi, copying path and extra data unchanged and resolving the type
 * string to a TrackUi.Type.
 */
package com.mercadopago.android.transfersdiscovery.core.domain.mappers

import com.mercadopago.android.transfersdiscovery.core.data.models.TrackData
import com.mercadopago.android.transfersdiscovery.core.domain.models.TrackUi

class TrackMapperImpl : SectionMapper {
    /**
     * Null input returns null; a null or unmatched type string leaves the type null.
     */
    override fun mapTrack(track: TrackData?): TrackUi? {
        return track?.let {
            TrackUi(
                path = track.path,
                // Tipo cuyo valor coincide sin distinguir mayúsculas
                type = TrackUi.Type.values().firstOrNull { it.value.lowercase() == track.type?.lowercase() },
                extraData = track.extraData
            )
        }
    }
}
