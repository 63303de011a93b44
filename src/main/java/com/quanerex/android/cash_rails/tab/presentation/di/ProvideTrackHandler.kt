/*
 * Stateless function object that builds a TrackHandler from the application context and the
 * tracker.
 */
package com.quanerex.android.cash_rails.tab.presentation.di

import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackHandler

/**
 * Provider for [TrackHandler].
 *
 * It uses [PresentationDependencies.context] and [PresentationDependencies.tracker].
 */
internal object ProvideTrackHandler : () -> TrackHandler {
    /**
     * Both values are read on each call, and each call constructs a new handler.
     */
    override fun invoke(): TrackHandler = TrackHandler(
        context = PresentationDependencies.context,
        tracker = PresentationDependencies.tracker,
    )
}
