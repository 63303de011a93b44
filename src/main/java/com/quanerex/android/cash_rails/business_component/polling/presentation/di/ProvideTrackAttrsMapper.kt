/*
 * Each invoke returns a new TrackAttrsMapper built with no arguments, so this provider caches no
 * instance.
 */
package com.quanerex.android.cash_rails.business_component.polling.presentation.di

import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper

/**
 * Provides a [TrackAttrsMapper] instance.
 */
internal object ProvideTrackAttrsMapper : () -> TrackAttrsMapper {
    override fun invoke(): TrackAttrsMapper = TrackAttrsMapper()
}
