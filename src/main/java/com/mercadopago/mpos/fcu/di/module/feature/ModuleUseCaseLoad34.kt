/*
 * Supplies a factory that builds a new InitializerStateUseCase around the FlowStateRepository
 * bound under the null qualifier.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.repositories.FlowStateRepository
import com.mercadopago.mpos.fcu.domain.usecases.initializer.InitializerStateUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * FlowStateRepository is also resolved by moduleUseCaseLoad4 and moduleUseCaseLoad37.
 */
internal val moduleUseCaseLoad34: ((DiScope) -> InitializerStateUseCase) = {
    InitializerStateUseCase(
            DiContainer.registry.resolve(FlowStateRepository::class.java, null) as FlowStateRepository
    )
}
