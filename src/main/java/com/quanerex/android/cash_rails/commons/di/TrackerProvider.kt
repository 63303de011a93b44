/*
 * Builds a new TrackUtils on each invoke, with no constructor arguments.
 */
package com.quanerex.android.cash_rails.commons.di

import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackUtils

internal object TrackerProvider : () -> TrackUtils {

    override fun invoke(): TrackUtils {
        return TrackUtils()
    }
}
