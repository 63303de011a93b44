/*
 * Supplies a factory that builds a new PromotionsUseCase from the unqualified PromotionsRepository
 * and PixKeyRepository bindings in DiContainer.registry.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.usecases.PromotionsUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PixKeyRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.PromotionsRepository

/**
 * The registry is read once per call; PromotionsRepository resolves before PixKeyRepository,
 * matching constructor order.
 */
internal val moduleUseCaseLoad30: ((DiScope) -> PromotionsUseCase) = {
    val registry = DiContainer.registry
    PromotionsUseCase(
        registry.resolve(PromotionsRepository::class.java, null) as PromotionsRepository,
            registry.resolve(PixKeyRepository::class.java, null) as PixKeyRepository

    )
}
