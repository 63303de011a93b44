/*
 * Creates a CheckInitTransactionPollingUseCase each time it is invoked, using
 * CashbackDomainModule.checkInitTransactionUseCase as its delegate and taking its dispatcher from
 * that same module.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.di

import com.quanerex.android.cash_rails.cashin.cashback.domain.CheckInitTransactionPollingUseCase

internal object CashbackDomainModuleProvideCheckInitTransactionPollingUseCase : Function0<CheckInitTransactionPollingUseCase> {
	override fun invoke(): CheckInitTransactionPollingUseCase  = CheckInitTransactionPollingUseCase(
			delegate = CashbackDomainModule.checkInitTransactionUseCase,
			dispatcher =  CashbackDomainModule.dispatcher
	)
}
