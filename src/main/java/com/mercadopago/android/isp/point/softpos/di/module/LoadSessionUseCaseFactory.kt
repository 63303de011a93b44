/*
 * Creates a LoadSessionUseCase backed by whatever SessionRepositoryContract the global service
 * locator holds, the same contract CreateSessionUseCaseFactory resolves.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.mercadopago.android.isp.point.softpos.app.domain.repository.SessionRepositoryContract
import com.mercadopago.android.isp.point.softpos.app.domain.usecase.LoadSessionUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocatorHolder

/**
 * DI factory for LoadSessionUseCase.
 * 
 * Dependencies are resolved through the service locator.
 */
internal object LoadSessionUseCaseFactory : (DiScope) -> LoadSessionUseCase {
    override fun invoke(it: DiScope): LoadSessionUseCase {
        val serviceLocator = ServiceLocatorHolder.serviceLocator
        // The DiScope parameter is ignored, and a new use case is built on each invocation.
        return LoadSessionUseCase(sessionRepository = serviceLocator.resolve(SessionRepositoryContract::class.java, null))
    }
}
