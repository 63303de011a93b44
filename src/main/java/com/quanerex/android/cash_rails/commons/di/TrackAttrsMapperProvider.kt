/*
 * Creates a new TrackAttrsMapper with no arguments on every invoke; no instance is kept.
 */
package com.quanerex.android.cash_rails.commons.di

import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper

internal object TrackAttrsMapperProvider : () -> TrackAttrsMapper {

    override fun invoke(): TrackAttrsMapper {
        return TrackAttrsMapper()
    }
}
