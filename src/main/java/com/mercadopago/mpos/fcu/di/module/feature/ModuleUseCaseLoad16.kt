/*
 * Supplies a factory that wraps the registry's unqualified IntegrationRepository in a new
 * IntegrationStateInitializerUseCase each time it is invoked.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.usecases.initializer.IntegrationStateInitializerUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.IntegrationRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * Resolution is deferred to call time, so the IntegrationRepository binding only has to exist
 * before this factory first runs.
 */
internal val moduleUseCaseLoad16: ((DiScope) -> IntegrationStateInitializerUseCase) = {
    IntegrationStateInitializerUseCase(
            DiContainer.registry.resolve(IntegrationRepository::class.java, null) as IntegrationRepository
    )
}
