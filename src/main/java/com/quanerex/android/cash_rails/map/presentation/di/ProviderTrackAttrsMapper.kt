/*
 * Builds a new TrackAttrsMapper through its no-argument constructor each time the function is
 * invoked.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper

internal object ProviderTrackAttrsMapper : () -> TrackAttrsMapper {

    override fun invoke(): TrackAttrsMapper {
        return TrackAttrsMapper()
    }
}
