/*
 * Constructs a new CheckInitTransactionUseCase on every invoke, wiring in the cashbackRepository
 * from AppContextProvider and the dispatcher held by CashbackDomainModule.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.di

import com.quanerex.android.cash_rails.cashin.cashback.domain.CheckInitTransactionUseCase

internal object CashbackDomainModuleProvideCheckInitTransactionUseCase : Function0<CheckInitTransactionUseCase> {
	override fun invoke(): CheckInitTransactionUseCase  = CheckInitTransactionUseCase(
			repository = AppContextProvider.cashbackRepository,
			dispatcher = CashbackDomainModule.dispatcher
	)
}
