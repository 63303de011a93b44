/*
 * Produces the ConfigSetupUseCase that both PointInitializerUseCaseFactory and
 * StartPointUseCaseFactory resolve.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.ConfigSetupUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SetupRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

private object ConfigSetupUseCaseFactory : (DiScope) -> ConfigSetupUseCase {
    /**
     * Uses SetupRepository, the same repository type that InitialSetupUseCaseFactory resolves,
     * taken from the global registry.
     */
    override fun invoke(it: DiScope): ConfigSetupUseCase =
        ConfigSetupUseCase(
            setupRepository = DiContainer.registry.resolve(SetupRepository::class.java, null) as SetupRepository
        )
}
