/*
 * Builds the SystemIdUseCase from the NavigationPresenter, a deferred NavigationContract, the
 * CoreSessionUseCase and the GenericErrorUseCase, all taken from ServiceLocator.
 */
package com.mercadopago.selling.navigation_framework.di

import com.mercadopago.selling.core.domain.usecase.CoreSessionUseCase
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.navigation.presentation.NavigationPresenter
import com.mercadopago.selling.navigation_framework.contracts.NavigationContract
import com.mercadopago.selling.navigation_framework.domain.usecase.GenericErrorUseCase
import com.mercadopago.selling.navigation_framework.domain.usecase.SystemIdUseCase

object SystemIdUseCaseFactory : () -> SystemIdUseCase {
    override fun invoke(): SystemIdUseCase {
        // Only the NavigationContract lookup is wrapped in lazy, so it runs on the first read of
        // navigationContract.value. The other three are resolved now and must already be
        // resolvable when invoke runs.
        return SystemIdUseCase(
            presenter = ServiceLocator.get(NavigationPresenter::class.java),
            navigationContract = lazy { ServiceLocator.get(NavigationContract::class.java) },
            coreSessionUseCase = ServiceLocator.get(CoreSessionUseCase::class.java),
            genericErrorUseCase = ServiceLocator.get(GenericErrorUseCase::class.java)
        )
    }
}
