/*
 * Supplies a factory that wraps the registry's unqualified ConfigRepository in a new
 * ConfigStateInitializerUseCase each time it is called.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.usecases.initializer.ConfigStateInitializerUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.ConfigRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * The DiScope parameter is unused; the cast throws at call time if the binding has another type.
 */
internal val moduleUseCaseLoad20: ((DiScope) -> ConfigStateInitializerUseCase) = {
    ConfigStateInitializerUseCase(
            DiContainer.registry.resolve(ConfigRepository::class.java, null) as ConfigRepository
    )
}
