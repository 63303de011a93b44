/*
 * Holds the TrackAttrsMapper that LabelMapper uses for link tracks.
 */
package com.quanerex.android.cash_rails.commons.presentation.mapper

import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper

internal class LinkMapper(
    val trackMapper: TrackAttrsMapper
)
