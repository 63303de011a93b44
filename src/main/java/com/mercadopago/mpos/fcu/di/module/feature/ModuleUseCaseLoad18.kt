/*
 * Supplies a factory that, on every call, resolves the unqualified ConfigRepository and passes it
 * to a new ConfigDataInitializerUseCase.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.usecases.initializer.ConfigDataInitializerUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.ConfigRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * The DiScope argument is ignored; a binding of the wrong type makes the cast throw here.
 */
internal val moduleUseCaseLoad18: ((DiScope) -> ConfigDataInitializerUseCase) = {
    ConfigDataInitializerUseCase(
            DiContainer.registry.resolve(ConfigRepository::class.java, null) as ConfigRepository
    )
}
