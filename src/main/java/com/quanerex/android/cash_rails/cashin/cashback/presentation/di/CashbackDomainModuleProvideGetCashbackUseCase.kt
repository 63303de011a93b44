/*
 * Assembles a GetCashbackUseCase on each invoke from three inputs: the cashbackRepository from
 * AppContextProvider, the result of calling CrowdingRemoteModule.provideCrowdingRemoteService()
 * during this invoke, and CashbackDomainModule's dispatcher.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.di

import com.quanerex.android.cash_rails.cashin.cashback.domain.GetCashbackUseCase
import com.quanerex.android.cash_rails.commons.crowding.remote.di.CrowdingRemoteModule

internal object CashbackDomainModuleProvideGetCashbackUseCase : Function0<GetCashbackUseCase> {
	override fun invoke(): GetCashbackUseCase = GetCashbackUseCase(
			repository = AppContextProvider.cashbackRepository,
			crowdingService = CrowdingRemoteModule.provideCrowdingRemoteService(),
			dispatcher = CashbackDomainModule.dispatcher
	)
}
