/*
 * Supplies a FetchSessionUseCase wired to a CreateSessionUseCase and a LoadSessionUseCase, the
 * same two use cases that CreateSessionUseCaseFactory and LoadSessionUseCaseFactory construct from
 * a SessionRepositoryContract.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.mercadopago.android.isp.point.softpos.app.domain.usecase.CreateSessionUseCase
import com.mercadopago.android.isp.point.softpos.app.domain.usecase.FetchSessionUseCase
import com.mercadopago.android.isp.point.softpos.app.domain.usecase.LoadSessionUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocatorHolder

/**
 * DI factory for FetchSessionUseCase.
 * 
 * Dependencies are resolved through the service locator.
 */
internal object FetchSessionUseCaseFactoryCopy : (DiScope) -> FetchSessionUseCase {
    override fun invoke(it: DiScope): FetchSessionUseCase {
        val serviceLocator = ServiceLocatorHolder.serviceLocator
        // Named arguments bind each lookup to its parameter, so their order is free; the DiScope
        // is unused and each call returns a new instance.
        return FetchSessionUseCase(
            createSessionUseCase = serviceLocator.resolve(CreateSessionUseCase::class.java, null),
            loadSessionUseCase = serviceLocator.resolve(LoadSessionUseCase::class.java, null)
        )
    }
}
