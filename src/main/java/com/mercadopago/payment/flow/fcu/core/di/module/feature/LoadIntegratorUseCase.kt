/*
 * Supplies the DI container with an IntegratorUseCase built on the IntegratorRepository fetched
 * from the service locator at call time, so the repository must be resolvable first; the DiScope
 * argument is unused.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.IntegratorRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.integrators.IntegratorUseCase

internal object LoadIntegratorUseCase : (DiScope) -> IntegratorUseCase {
    override fun invoke(params: DiScope): IntegratorUseCase {
        return IntegratorUseCase(DiContainer.serviceLocator.get(IntegratorRepository::class.java, null))
    }
}
