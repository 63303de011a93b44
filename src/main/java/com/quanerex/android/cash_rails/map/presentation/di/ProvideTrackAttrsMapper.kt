/*
 * Returns a new TrackAttrsMapper on each call; it takes no constructor arguments.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper

internal object ProvideTrackAttrsMapper : () -> TrackAttrsMapper {
    override fun invoke() = TrackAttrsMapper()
}
