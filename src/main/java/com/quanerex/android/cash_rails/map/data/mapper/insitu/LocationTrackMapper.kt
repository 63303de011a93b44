/*
 * Holds an InSituMessageMapper and a TrackMapper, both private, as its constructor dependencies.
 */
package com.quanerex.android.cash_rails.map.data.mapper.insitu

import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper

class LocationTrackMapper(
    private val locationDomainMapper: InSituMessageMapper,
    private val trackMapper: TrackMapper
)
