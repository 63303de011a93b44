/*
 * Returns a new GetNetworkStatusUseCase on each invoke, taking its repository from
 * AppContextProvider.networkStatusRepository and its dispatcher from CashbackDomainModule.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.di

import com.quanerex.android.cash_rails.commons.networkstatus.domain.GetNetworkStatusUseCase

internal object CashbackDomainModuleProvideGetNetworkStatusUseCase : Function0<GetNetworkStatusUseCase> {
	override fun invoke(): GetNetworkStatusUseCase = GetNetworkStatusUseCase(
			repository = AppContextProvider.networkStatusRepository,
			dispatcher = CashbackDomainModule.dispatcher
	)
}
