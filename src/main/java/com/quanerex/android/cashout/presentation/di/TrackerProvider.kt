/*
 * Returns a new Tracker instance each time it is invoked.
 */
package com.quanerex.android.cashout.presentation.di

import com.quanerex.android.cash_rails.commons.presentation.track.utils.Tracker

internal object TrackerProvider : () -> Tracker {
    override fun invoke(): Tracker = Tracker()
}
