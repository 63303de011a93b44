/*
 * Supplies a factory that builds a new IntegrationInitializerUseCase from the
 * IntegrationRepository bound in DiContainer.registry under the null qualifier.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.usecases.initializer.IntegrationInitializerUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.IntegrationRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * Shares this IntegrationRepository lookup with moduleUseCaseLoad14 and moduleUseCaseLoad16, so
 * all three see the same binding.
 */
internal val moduleUseCaseLoad15: ((DiScope) -> IntegrationInitializerUseCase) = {
    IntegrationInitializerUseCase(
            DiContainer.registry.resolve(IntegrationRepository::class.java, null) as IntegrationRepository
    )
}
