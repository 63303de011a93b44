/*
 * Supplies a factory that builds a new FlowStateInitializerUseCase around the FlowRepository bound
 * under the null qualifier in DiContainer.registry.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.usecases.initializer.FlowStateInitializerUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.FlowRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * This is the same FlowRepository lookup used by moduleUseCaseLoad6, 13, 25 and 27.
 */
internal val moduleUseCaseLoad21: ((DiScope) -> FlowStateInitializerUseCase) = {
    FlowStateInitializerUseCase(
            DiContainer.registry.resolve(FlowRepository::class.java, null) as FlowRepository
    )
}
