/*
 * Supplies a factory that, on every call, resolves the unqualified IntegrationRepository from
 * DiContainer.registry and passes it to a new IntegrationSettingsInitializerUseCase.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.usecases.initializer.IntegrationSettingsInitializerUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.IntegrationRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * The DiScope argument is unused; the cast throws if the binding is not an IntegrationRepository.
 */
internal val moduleUseCaseLoad14: ((DiScope) -> IntegrationSettingsInitializerUseCase) = {
    IntegrationSettingsInitializerUseCase(
            DiContainer.registry.resolve(IntegrationRepository::class.java, null) as IntegrationRepository
    )
}
