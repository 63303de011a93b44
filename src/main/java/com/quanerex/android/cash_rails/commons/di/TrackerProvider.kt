package com.quanerex.android.cash_rails.commons.di

import com.quanerex.android.cash_rails.commons.presentation.track.utils.Tracker

/**
 * Tracker takes no dependencies, so each invoke returns a new instance.
 */
internal object TrackerProvider : () -> Tracker {

    override fun invoke(): Tracker {
        return Tracker()
    }
}
