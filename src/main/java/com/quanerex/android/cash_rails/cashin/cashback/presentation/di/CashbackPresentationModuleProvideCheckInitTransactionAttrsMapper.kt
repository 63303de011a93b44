/*
 * Produces a new CheckInitTransactionAttrsMapper on each invoke, passing
 * CashbackPresentationModule.trackAttrsMapper as its only argument, the same source the
 * ContainerMapper provider reads.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.di

import com.quanerex.android.cash_rails.cashin.cashback.presentation.mapper.CheckInitTransactionAttrsMapper

internal object CashbackPresentationModuleProvideCheckInitTransactionAttrsMapper : Function0<CheckInitTransactionAttrsMapper> {
	override fun invoke(): CheckInitTransactionAttrsMapper = CheckInitTransactionAttrsMapper(CashbackPresentationModule.trackAttrsMapper)
}
