/*
 * Supplies a new CheckCashinUseCase on each invoke, backed by the cashbackRepository from
 * AppContextProvider and running on the dispatcher held by CashbackDomainModule.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.di

import com.quanerex.android.cash_rails.cashin.cashback.domain.CheckCashinUseCase

internal object CashbackDomainModuleProvideCheckCashinUseCase : Function0<CheckCashinUseCase> {
	override fun invoke(): CheckCashinUseCase = CheckCashinUseCase(
			repository = AppContextProvider.cashbackRepository,
			dispatcher = CashbackDomainModule.dispatcher
	)
}
