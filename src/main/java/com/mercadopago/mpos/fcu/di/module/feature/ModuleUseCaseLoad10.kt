/*
 * Supplies a factory that, each time it runs, resolves the SettingsRepository bound under the null
 * qualifier in DiContainer.registry and wraps it in a new SettingsOnlyInitializerUseCase.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.usecases.initializer.SettingsOnlyInitializerUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * The DiScope parameter is ignored, so results do not vary by scope.
 */
internal val moduleUseCaseLoad10: ((DiScope) -> SettingsOnlyInitializerUseCase) = {
    SettingsOnlyInitializerUseCase(
            DiContainer.registry.resolve(SettingsRepository::class.java, null) as SettingsRepository
    )
}
