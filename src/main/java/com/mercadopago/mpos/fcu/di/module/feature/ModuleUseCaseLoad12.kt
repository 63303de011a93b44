/*
 * Supplies a factory that wraps the registry's unqualified SettingsRepository in a new
 * ConfigSettingsInitializerUseCase each time it is called.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.usecases.initializer.ConfigSettingsInitializerUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * The same SettingsRepository lookup also feeds moduleUseCaseLoad10 and moduleUseCaseLoad22, so a
 * change to that binding reaches all three.
 */
internal val moduleUseCaseLoad12: ((DiScope) -> ConfigSettingsInitializerUseCase) = {
    ConfigSettingsInitializerUseCase(
            DiContainer.registry.resolve(SettingsRepository::class.java, null) as SettingsRepository
    )
}
