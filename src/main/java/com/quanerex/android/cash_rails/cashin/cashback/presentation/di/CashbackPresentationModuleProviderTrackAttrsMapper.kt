/*
 * Provides a new TrackAttrsMapper, created without arguments, on every invoke.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.di

import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper

internal object CashbackPresentationModuleProviderTrackAttrsMapper : Function0<TrackAttrsMapper> {
	override fun invoke(): TrackAttrsMapper = TrackAttrsMapper()
}
