/*
 * Returns a new Tracker, built with no arguments, each time it is invoked.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.di

import com.quanerex.android.cash_rails.commons.presentation.track.utils.Tracker

internal object CashbackPresentationModuleProvideTracker : Function0<Tracker> {
	override fun invoke(): Tracker = Tracker()
}
