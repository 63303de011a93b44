/*
 * Returns a new Tracker, built without arguments, every time it is invoked.
 */
package com.quanerex.android.cash_rails.map.presentation.di.insitu

import com.quanerex.android.cash_rails.commons.presentation.track.utils.Tracker

internal object ProvideTracker : () -> Tracker {

    override fun invoke() = Tracker()
}
