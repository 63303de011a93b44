package com.quanerex.android.cash_rails.commons.di

import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender

/**
 * Each invoke builds a TrackSender from the CommonsModule context and a tracker from TrackerProvider.
 */
internal object TrackHandlerProvider : () -> TrackSender {

    override fun invoke(): TrackSender {
        return TrackSender(
            CommonsModule.context,
            TrackerProvider()
        )
    }
}
