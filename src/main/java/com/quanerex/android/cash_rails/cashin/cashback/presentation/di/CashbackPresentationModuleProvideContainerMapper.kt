/*
 * Builds a new ContainerMapper on each invoke, wrapping the trackAttrsMapper exposed by
 * CashbackPresentationModule.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.di

import com.quanerex.android.cash_rails.cashin.cashback.presentation.mapper.ContainerMapper

internal object CashbackPresentationModuleProvideContainerMapper : Function0<ContainerMapper> {
	override fun invoke(): ContainerMapper  = ContainerMapper(CashbackPresentationModule.trackAttrsMapper)
}
