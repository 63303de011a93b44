/*
 * Supplies a factory that builds a new PixInitializerUseCase from two unqualified registry
 * bindings, OrderRepository then PixKeyRepository; the resulting type is what moduleUseCaseLoad29
 * resolves.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.usecases.initializer.PixInitializerUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PixKeyRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.OrderRepository

/**
 * DiContainer.registry is read once per call and reused; arguments resolve left to right, so a
 * failing OrderRepository cast stops the PixKeyRepository lookup.
 */
internal val moduleUseCaseLoad2: ((DiScope) -> PixInitializerUseCase) = {
    val registry = DiContainer.registry
    PixInitializerUseCase(
            registry.resolve(OrderRepository::class.java, null) as OrderRepository,
            registry.resolve(PixKeyRepository::class.java, null) as PixKeyRepository
    )
}
