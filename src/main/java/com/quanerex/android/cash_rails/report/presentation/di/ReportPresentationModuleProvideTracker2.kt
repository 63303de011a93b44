/*
 * Supplies a newly constructed Tracker, with no arguments, each time it is invoked.
 */
package com.quanerex.android.cash_rails.report.presentation.di

import com.quanerex.android.cash_rails.commons.presentation.track.utils.Tracker

internal object ReportPresentationModuleProvideTracker2 : () -> Tracker {
    override fun invoke(): Tracker = Tracker()
}
