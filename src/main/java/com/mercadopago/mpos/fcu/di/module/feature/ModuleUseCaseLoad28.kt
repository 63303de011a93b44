/*
 * Supplies a factory that builds a new PointServiceUseCase around a DeviceInitializerUseCase, the
 * type moduleUseCaseLoad7 produces, so that use case must be resolvable first.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.usecases.initializer.DeviceInitializerUseCase
import com.mercadopago.mpos.fcu.domain.usecases.mPosPointService.PointServiceUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * The dependency here is a use case, not a repository, resolved under the null qualifier.
 */
internal val moduleUseCaseLoad28: ((DiScope) -> PointServiceUseCase) = {
    PointServiceUseCase(
            DiContainer.registry.resolve(DeviceInitializerUseCase::class.java, null) as DeviceInitializerUseCase
    )
}
