/*
 * Builds the TimeOutUseCase from four ServiceLocator lookups: a CongratsTimerProvider, a
 * NavigationContract passed as navigationContext, a TimeOutDataSource and a CongratsRepository2.
 * It uses the same data source type as TimeOutRuleProvider and the repository type that
 * CongratsRepository2Provider supplies.
 */
package com.mercadopago.selling.unified.congrats.plugin.timeout.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.navigation_framework.contracts.NavigationContract
import com.mercadopago.selling.unified.congrats.domain.repository.CongratsRepository2
import com.mercadopago.selling.unified.congrats.plugin.timeout.data.TimeOutDataSource
import com.mercadopago.selling.unified.congrats.plugin.timeout.domain.usecase.TimeOutUseCase
import com.mercadopago.selling.unified.congrats.utils.timer.CongratsTimerProvider

internal object TimeOutUseCaseProvider : () -> TimeOutUseCase {
    override fun invoke(): TimeOutUseCase {
        // This local holds the ServiceLocator instance, and all four dependencies have to be
        // registered there before invoke is called.
        val congratsTimerProvider = ServiceLocator.instance
        return TimeOutUseCase(
            congratsTimerProvider = congratsTimerProvider.get(CongratsTimerProvider::class.java),
            navigationContext = congratsTimerProvider.get(NavigationContract::class.java),
            timeOutDataSource = congratsTimerProvider.get(TimeOutDataSource::class.java),
            congratsRepository = congratsTimerProvider.get(CongratsRepository2::class.java)
        )
    }
}
