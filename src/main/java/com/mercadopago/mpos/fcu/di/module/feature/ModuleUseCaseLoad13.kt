/*
 * Supplies a factory that builds a new RepositoryInitializerUseCase around the FlowRepository
 * bound under the null qualifier in DiContainer.registry.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.usecases.initializer.RepositoryInitializerUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.FlowRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * FlowRepository is resolved the same way by moduleUseCaseLoad6, 21, 25 and 27.
 */
internal val moduleUseCaseLoad13: ((DiScope) -> RepositoryInitializerUseCase) = {
    RepositoryInitializerUseCase(
            DiContainer.registry.resolve(FlowRepository::class.java, null) as FlowRepository
    )
}
