/*
 * Builds a TrackHandler from the application context and the tracker, both read through .value on
 * MapMapperProvider.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackHandler

internal object ProvideTrackHandler : () -> TrackHandler {
    override fun invoke() = TrackHandler(
        context = MapMapperProvider.context.value,
        tracker = MapMapperProvider.tracker.value
    )
}
