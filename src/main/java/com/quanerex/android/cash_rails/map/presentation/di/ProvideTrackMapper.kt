/*
 * Returns a new TrackMapper each time it is invoked; it takes no dependencies.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper

internal object ProvideTrackMapper : () -> TrackMapper {
    override fun invoke(): TrackMapper {
        return TrackMapper()
    }
}
