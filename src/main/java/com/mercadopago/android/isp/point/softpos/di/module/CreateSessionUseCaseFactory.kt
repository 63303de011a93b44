/*
 * Builds a fresh CreateSessionUseCase whenever the DI framework invokes this factory, taking its
 * session repository from the global service locator rather than from the passed scope.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.mercadopago.android.isp.point.softpos.app.domain.repository.SessionRepositoryContract
import com.mercadopago.android.isp.point.softpos.app.domain.usecase.CreateSessionUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocatorHolder

internal object CreateSessionUseCaseFactory : (DiScope) -> CreateSessionUseCase {
    override fun invoke(it: DiScope): CreateSessionUseCase {
        val serviceLocator = ServiceLocatorHolder.serviceLocator
        // Relies on the locator already having SessionRepositoryContract registered.
        return CreateSessionUseCase(serviceLocator.resolve(SessionRepositoryContract::class.java, null))
    }
}
