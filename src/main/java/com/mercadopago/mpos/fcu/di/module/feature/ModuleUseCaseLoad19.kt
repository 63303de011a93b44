/*
 * Supplies a factory that builds a new SettingsStateInitializerUseCase from the ConfigRepository,
 * not a SettingsRepository, bound in DiContainer.registry.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.usecases.initializer.SettingsStateInitializerUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.ConfigRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * The lookup is deferred until the factory is invoked, so the binding must exist by then.
 */
internal val moduleUseCaseLoad19: ((DiScope) -> SettingsStateInitializerUseCase) = {
    SettingsStateInitializerUseCase(
            DiContainer.registry.resolve(ConfigRepository::class.java, null) as ConfigRepository
    )
}
