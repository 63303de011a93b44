/*
 * Builds an IgniteInitializerUseCase from a DomainIgniteUseCase and the SessionRepository, both
 * taken from the global service locator rather than from the passed DiScope.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.android.isp.point.commons.domain.ignite.DomainIgniteUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.IgniteInitializerUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

object IgniteInitializerUseCaseFactory : (DiScope) -> IgniteInitializerUseCase {
    override fun invoke(it: DiScope): IgniteInitializerUseCase {
        // The use case goes first and the session repository second, and a new instance is created
        // on each call.
        return IgniteInitializerUseCase(
            DiContainer.serviceLocator.get(DomainIgniteUseCase::class.java, null),
            DiContainer.serviceLocator.get(SessionRepository::class.java, null)
        )
    }
}
