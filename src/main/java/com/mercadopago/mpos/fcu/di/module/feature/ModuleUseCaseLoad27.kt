/*
 * Supplies a factory that builds a new FlowRepoInitializerUseCase from two unqualified bindings,
 * FlowRepository and CheckoutRepository, resolved from DiContainer.registry on every call.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.repositories.CheckoutRepository
import com.mercadopago.mpos.fcu.domain.usecases.initializer.FlowRepoInitializerUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.FlowRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * Arguments resolve in constructor order, so FlowRepository is fetched before CheckoutRepository;
 * a bad cast on the first stops the second lookup.
 */
internal val moduleUseCaseLoad27: ((DiScope) -> FlowRepoInitializerUseCase) = {
    val registry = DiContainer.registry
    FlowRepoInitializerUseCase(
            registry.resolve(FlowRepository::class.java, null) as FlowRepository,
                registry.resolve(CheckoutRepository::class.java, null) as CheckoutRepository

    )
}
