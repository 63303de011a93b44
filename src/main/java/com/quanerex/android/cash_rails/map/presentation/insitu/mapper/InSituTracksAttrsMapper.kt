package com.quanerex.android.cash_rails.map.presentation.insitu.mapper

import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper

/**
 * This is the tracks mapper.
 * @param trackAttrsMapper Mapper for tracks.
 */
class InSituTracksAttrsMapper(
    private val trackAttrsMapper: TrackAttrsMapper
)
