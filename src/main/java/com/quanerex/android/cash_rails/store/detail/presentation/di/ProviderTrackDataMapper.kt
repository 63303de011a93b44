/*
 * Supplies a new TrackMapper that takes no arguments, for the module's track-mapping dependencies.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper

internal object ProviderTrackDataMapper : () -> TrackMapper {
    override fun invoke(): TrackMapper {
        return TrackMapper()
    }
}
