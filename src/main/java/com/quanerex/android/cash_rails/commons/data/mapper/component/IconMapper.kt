/*
 * Maps a nullable share API model to ShareDomain. It copies the image, message and accessibility
 * text and converts tracks through TrackMapper, and a null input returns null.
 */
package com.quanerex.android.cash_rails.commons.data.mapper.component

import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper
import com.quanerex.android.cash_rails.commons.data.remote.model.component.ShareApiModel
import com.quanerex.android.cash_rails.commons.domain.model.component.ShareDomain

internal class IconMapper(
    private val trackDataMapper: TrackMapper,
) {
    fun mapIcon(share: ShareApiModel?): ShareDomain? = share?.let {
        ShareDomain(
            image = share.image,
            message = share.message,
            tracks = share.tracks?.let {
                // Tracks are mapped only when present, so a missing tracks value stays null and
                // never reaches mapTrack.
                trackDataMapper.mapTrack(it)
            },
            accessibilityText = share.accessibilityText
        )
    }
}
