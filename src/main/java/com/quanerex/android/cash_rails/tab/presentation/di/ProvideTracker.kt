package com.quanerex.android.cash_rails.tab.presentation.di

import com.quanerex.android.cash_rails.commons.presentation.track.utils.Tracker

/**
 * Provider for [Tracker].
 *
 * Instantiates a new [Tracker] on each call.
 */
internal object ProvideTracker : () -> Tracker {
    /**
     * Takes no dependencies, so nothing from the DI containers is read here.
     */
    override fun invoke(): Tracker = Tracker()
}
