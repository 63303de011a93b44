/*
 * Returns a new TrackAttrsMapper on every invoke. Its constructor takes no arguments.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.di

import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper

internal object ProvideTrackAttrsMapper : () -> TrackAttrsMapper {
    override fun invoke(): TrackAttrsMapper {
        return TrackAttrsMapper()
    }
}
