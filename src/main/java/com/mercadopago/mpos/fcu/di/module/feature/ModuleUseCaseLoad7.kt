/*
 * Supplies a factory that builds a new DeviceInitializerUseCase from the TerminalRepository bound
 * under the null qualifier in DiContainer.registry.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.repositories.TerminalRepository
import com.mercadopago.mpos.fcu.domain.usecases.initializer.DeviceInitializerUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * Its output type is what moduleUseCaseLoad4 and moduleUseCaseLoad28 resolve.
 */
internal val moduleUseCaseLoad7: ((DiScope) -> DeviceInitializerUseCase) = {
    DeviceInitializerUseCase(
            DiContainer.registry.resolve(TerminalRepository::class.java, null) as TerminalRepository
    )
}
