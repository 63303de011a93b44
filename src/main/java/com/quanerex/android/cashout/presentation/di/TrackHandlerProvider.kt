/*
 * Creates a fresh TrackHandler per call from the context and tracker values held in
 * TrackDependencies.
 */
package com.quanerex.android.cashout.presentation.di

import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackHandler

internal object TrackHandlerProvider : () -> TrackHandler {
    override fun invoke(): TrackHandler = TrackHandler(
        TrackDependencies.context.value,
        TrackDependencies.tracker.value
    )
}
