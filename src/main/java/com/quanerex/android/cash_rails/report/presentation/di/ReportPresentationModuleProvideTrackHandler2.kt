/*
 * Creates a new TrackHandler per invoke from the context and tracker that MapMapperProvider
 * exposes.
 */
package com.quanerex.android.cash_rails.report.presentation.di

import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackHandler

internal object ReportPresentationModuleProvideTrackHandler2 : () -> TrackHandler {
    override fun invoke(): TrackHandler = TrackHandler(MapMapperProvider.context, MapMapperProvider.tracker)
}
