/*
 * Builds a ViewModelFactory from two presentation mappers and three domain use cases. Its
 * checkInitTransactionUseCase parameter receives the polling variant,
 * checkInitTransactionPollingUseCase, rather than the plain CheckInitTransactionUseCase.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.di

import com.quanerex.android.cash_rails.cashin.cashback.presentation.factory.ViewModelFactory

internal object CashbackPresentationModuleProvideViewModelFactory : Function0<ViewModelFactory> {
	override fun invoke(): ViewModelFactory= ViewModelFactory(
			containerMapper = CashbackPresentationModule.containerMapper,
			getCashbackUseCase = CashbackDomainModule.getCashbackUseCase,
			getNetworkStatusUseCase = CashbackDomainModule.getNetworkStatusUseCase,
			initTransactionAttrsMapper = CashbackPresentationModule.checkInitTransactionAttrsMapper,
			checkInitTransactionUseCase = CashbackDomainModule.checkInitTransactionPollingUseCase,
	)
}
