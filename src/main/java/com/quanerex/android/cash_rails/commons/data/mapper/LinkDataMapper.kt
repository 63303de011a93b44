/*
 * Maps a possibly null link API model to a domain link and returns null for null input, which lets
 * callers using mapNotNull drop it. Deeplink and indices are copied unchanged, while tracks go
 * through the track mapper.
 */
package com.quanerex.android.cash_rails.commons.data.mapper

import com.quanerex.android.cash_rails.commons.data.remote.model.component.LinkApiModel
import com.quanerex.android.cash_rails.commons.domain.model.component.LinkDomain

internal class LinkDataMapper(
    private val trackMapper: TrackMapper,
) {
    fun mapLink(apiModel: LinkApiModel?): LinkDomain? =
        apiModel?.let {
            LinkDomain(
                deeplink = it.deeplink,
                endIndex = it.endIndex,
                startIndex = it.startIndex,
                tracks = it.tracks?.let { tracks -> with(trackMapper) { tracks.mapTrack() } }
            )
        }
}
