/*
 * Builds a LandingViewModelFactory from two sources: the network status use case and the cashback
 * repository come from CashbackDependencies, and the attribute mapper comes from
 * LandingDependencies. Both holders must be able to supply these values whenever this is invoked.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.di.landing

import com.quanerex.android.cash_rails.cashin.cashback.presentation.di.CashbackDependencies
import com.quanerex.android.cash_rails.cashin.cashback.presentation.factory.LandingViewModelFactory

object LandingViewModelFactoryProvider : () -> LandingViewModelFactory {

    override fun invoke(): LandingViewModelFactory {
        val networkUseCase = CashbackDependencies.networkStatusUseCase
        val attrsMapper = LandingDependencies.checkCashinAttrsMapper
        val repository = CashbackDependencies.cashbackRepository

        return LandingViewModelFactory(
            cashbackRepository = repository,
            networkStatusUseCase = networkUseCase,
            attrsMapper = attrsMapper
        )
    }
}
