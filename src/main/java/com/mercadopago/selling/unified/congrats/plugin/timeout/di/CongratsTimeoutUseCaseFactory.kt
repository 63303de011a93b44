/*
 * Builds an ExecuteTimeOutUseCase by resolving its four collaborators from ServiceLocator, namely
 * the timer provider, navigation, timeout repository and congrats state repository.
 */
package com.mercadopago.selling.unified.congrats.plugin.timeout.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.navigation_framework.contracts.NavigationContract
import com.mercadopago.selling.unified.congrats.domain.repository.CongratsStateRepository
import com.mercadopago.selling.unified.congrats.plugin.timeout.data.TimeOutRepository
import com.mercadopago.selling.unified.congrats.plugin.timeout.domain.usecase.ExecuteTimeOutUseCase
import com.mercadopago.selling.unified.congrats.utils.timer.CongratsTimerProvider

internal object CongratsTimeoutUseCaseFactory : () -> ExecuteTimeOutUseCase {
    /**
     * Lookups run on each invoke rather than when the object loads, so all four types must be
     * registered before the first call.
     */
    override fun invoke(): ExecuteTimeOutUseCase = ExecuteTimeOutUseCase(
        timerProvider = ServiceLocator.get(CongratsTimerProvider::class.java),
        navigation = ServiceLocator.get(NavigationContract::class.java),
        timeOutRepository = ServiceLocator.get(TimeOutRepository::class.java),
        congratsStateRepository = ServiceLocator.get(CongratsStateRepository::class.java)
    )
}
