/*
 * Supplies a factory that builds a new FlowConfigInitializerUseCase around the ConfigRepository
 * bound under the null qualifier in DiContainer.registry.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.usecases.initializer.FlowConfigInitializerUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.ConfigRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * ConfigRepository is resolved the same way by moduleUseCaseLoad18, 19, 20 and 42.
 */
internal val moduleUseCaseLoad17: ((DiScope) -> FlowConfigInitializerUseCase) = {
    FlowConfigInitializerUseCase(
            DiContainer.registry.resolve(ConfigRepository::class.java, null) as ConfigRepository
    )
}
