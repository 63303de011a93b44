package com.quanerex.android.cash_rails.map.presentation.insitu.mapper

import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper

/**
 * This is the address child mapper that will call the location mapper.
 * @param trackAttrsMapper Mapper for tracks.
 * @param locationAttrsMapper Mapper for locations.
 */
class AddressChildAttrsMapper(
    private val trackAttrsMapper: TrackAttrsMapper,
    private val locationAttrsMapper: InSituAmountMapper
)
