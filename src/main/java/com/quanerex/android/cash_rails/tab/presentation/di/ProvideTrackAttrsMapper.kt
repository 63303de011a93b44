package com.quanerex.android.cash_rails.tab.presentation.di

import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper

/**
 * Provider for [TrackAttrsMapper].
 *
 * Instantiates a new [TrackAttrsMapper] on each call.
 */
internal object ProvideTrackAttrsMapper : () -> TrackAttrsMapper {
    /**
     * Takes no dependencies, so other mapper providers can read it without any ordering concern.
     */
    override fun invoke(): TrackAttrsMapper = TrackAttrsMapper()
}
