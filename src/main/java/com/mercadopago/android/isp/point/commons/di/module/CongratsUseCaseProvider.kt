/*
 * Assembles a CongratsUseCase from three lookups in the global service locator: an
 * IgniteDataSource, the concrete CongratsRepositoryImpl and a SessionRepository. The scope
 * argument is not consulted, and the results reach the constructor through named arguments.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.data.ignite.IgniteDataSource
import com.mercadopago.android.isp.point.commons.data.repository.CongratsRepositoryImpl
import com.mercadopago.android.isp.point.commons.domain.usecase.CongratsUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal object CongratsUseCaseProvider : (DiScope) -> CongratsUseCase {

    override fun invoke(
        scope: DiScope
    ): CongratsUseCase {
        // IgniteDataSource is the type produced by CongratsIgniteDataSourceProvider in this
        // package.
        val igniteDataSource: IgniteDataSource =
            DiContainer.serviceLocator.get(IgniteDataSource::class.java, null)

        // Resolved by the concrete CongratsRepositoryImpl class, not by an interface, so that
        // class must be the registered key.
        val congratsRepository: CongratsRepositoryImpl =
            DiContainer.serviceLocator.get(CongratsRepositoryImpl::class.java, null)

        // SessionRepository is an interface from the shared core repositories package.
        val sessionRepository: SessionRepository =
            DiContainer.serviceLocator.get(SessionRepository::class.java, null)
        return CongratsUseCase(
            igniteDataSource = igniteDataSource,
            congratsRepository = congratsRepository,
            sessionRepository = sessionRepository
        )
    }
}
