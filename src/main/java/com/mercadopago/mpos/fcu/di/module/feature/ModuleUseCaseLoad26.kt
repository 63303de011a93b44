/*
 * Supplies a factory that builds a new LocalInitializerUseCase from the DeviceRepository bound
 * under the null qualifier in DiContainer.registry.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepository
import com.mercadopago.mpos.fcu.domain.usecases.initializer.LocalInitializerUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * DeviceRepository is resolved identically by moduleUseCaseLoad35, 36, 37 and 41.
 */
internal val moduleUseCaseLoad26: ((DiScope) -> LocalInitializerUseCase) = {
    LocalInitializerUseCase(
            DiContainer.registry.resolve(DeviceRepository::class.java, null) as DeviceRepository
    )
}
