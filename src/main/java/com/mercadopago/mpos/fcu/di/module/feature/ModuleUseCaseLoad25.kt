/*
 * Supplies a factory that builds a new TransactionInitializerUseCase around the FlowRepository
 * bound under the null qualifier in DiContainer.registry.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.usecases.initializer.TransactionInitializerUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.FlowRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * The same FlowRepository lookup also feeds moduleUseCaseLoad6, 13, 21 and 27.
 */
internal val moduleUseCaseLoad25: ((DiScope) -> TransactionInitializerUseCase) = {
    TransactionInitializerUseCase(
            DiContainer.registry.resolve(FlowRepository::class.java, null) as FlowRepository
    )
}
