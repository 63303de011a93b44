/*
 * Builds a new CheckCashinPollingUseCase on each invoke, passing it CashbackDomainModule's
 * checkCashinUseCase as its delegate and that module's dispatcher.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.di

import com.quanerex.android.cash_rails.cashin.cashback.domain.CheckCashinPollingUseCase

internal object CashbackDomainModuleProvideCheckCashinPollingUseCase : Function0<CheckCashinPollingUseCase> {
	override fun invoke(): CheckCashinPollingUseCase  = CheckCashinPollingUseCase(
			delegate = CashbackDomainModule.checkCashinUseCase,
			dispatcher = CashbackDomainModule.dispatcher
	)
}
