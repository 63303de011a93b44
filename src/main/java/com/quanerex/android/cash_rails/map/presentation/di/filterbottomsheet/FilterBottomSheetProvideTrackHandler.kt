/*
 * Builds a TrackHandler from the filter bottom sheet module's context and tracker providers, with
 * a new handler for each invocation.
 */
package com.quanerex.android.cash_rails.map.presentation.di.filterbottomsheet

import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackHandler

internal val provideTrackHandler get() = {
    TrackHandler(FilterBottomSheetPresentationModule.provideContext, FilterBottomSheetPresentationModule.provideTracker)
}
