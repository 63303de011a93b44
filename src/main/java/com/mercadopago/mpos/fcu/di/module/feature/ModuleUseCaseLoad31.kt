/*
 * Supplies a factory that wraps the registry's unqualified DomainIgniteUseCase, itself a use case,
 * in a new IgniteInitializerUseCase each time it is called.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.android.isp.point.commons.domain.ignite.DomainIgniteUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.IgniteInitializerUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * A binding of the wrong type makes the cast throw at call time.
 */
internal val moduleUseCaseLoad31: ((DiScope) -> IgniteInitializerUseCase) = {
    IgniteInitializerUseCase(
            DiContainer.registry.resolve(DomainIgniteUseCase::class.java, null) as DomainIgniteUseCase
    )
}
