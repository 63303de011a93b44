package com.quanerex.android.cash_rails.commons.di

import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackHandler

/**
 * Each invoke builds a TrackHandler from the context and tracker holders in CommonsDiModule.
 */
internal object TrackHandlerProvider : () -> TrackHandler {

    override fun invoke(): TrackHandler {
        return TrackHandler(
            CommonsDiModule.context.value,
            CommonsDiModule.tracker.value
        )
    }
}
