/*
 * Creates a new Tracker with no constructor arguments on each call.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.commons.presentation.track.utils.Tracker

internal object ProvideTracker : () -> Tracker {
    override fun invoke() = Tracker()
}
