/*
 * Returns a new Tracker on each call, built with no arguments.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.di

import com.quanerex.android.cash_rails.commons.presentation.track.utils.Tracker

internal object ProvideTracker : () -> Tracker {
    override fun invoke(): Tracker {
        return Tracker()
    }
}
