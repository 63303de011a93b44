/*
 * Supplies a factory that builds a new StateInitializerUseCase from two other use cases:
 * PixInitializerUseCase, built by moduleUseCaseLoad2, and SessionInitializerUseCase, built by
 * moduleUseCaseLoad22.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.usecases.initializer.PixInitializerUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.SessionInitializerUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.StateInitializerUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * Both lookups use the null qualifier and run in argument order, Pix first, so neither dependency
 * is fetched until this factory is invoked.
 */
internal val moduleUseCaseLoad29: ((DiScope) -> StateInitializerUseCase) = {
    val registry = DiContainer.registry
    StateInitializerUseCase(
        registry.resolve(PixInitializerUseCase::class.java, null) as PixInitializerUseCase,
            registry.resolve(SessionInitializerUseCase::class.java, null) as SessionInitializerUseCase

    )
}
