/*
 * Supplies a factory that builds a new FlowInitializerUseCase around the FlowRepository bound
 * under the null qualifier.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.usecases.initializer.FlowInitializerUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.FlowRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * This FlowRepository lookup is shared with moduleUseCaseLoad13, 21, 25 and 27.
 */
internal val moduleUseCaseLoad6: ((DiScope) -> FlowInitializerUseCase) = {
    FlowInitializerUseCase(
            DiContainer.registry.resolve(FlowRepository::class.java, null) as FlowRepository
    )
}
