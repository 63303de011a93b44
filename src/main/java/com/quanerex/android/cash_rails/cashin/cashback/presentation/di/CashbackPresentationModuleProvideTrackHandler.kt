/*
 * Creates a new TrackHandler on each invoke from CashbackPresentationModule's context and tracker,
 * so both must be available when this provider runs.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.di

import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackHandler

internal object CashbackPresentationModuleProvideTrackHandler : Function0<TrackHandler> {
	override fun invoke(): TrackHandler = TrackHandler(
		context = CashbackPresentationModule.context,
		tracker = CashbackPresentationModule.tracker
	)
}
