/*
 * Builds the InitialSetupUseCase that PointInitializerUseCaseFactory and StartPointUseCaseFactory
 * both need.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.InitialSetupUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SetupRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

private object InitialSetupUseCaseFactory : (DiScope) -> InitialSetupUseCase {
    /**
     * Takes a SetupRepository from the global registry, the same dependency
     * ConfigSetupUseCaseFactory resolves.
     */
    override fun invoke(it: DiScope): InitialSetupUseCase =
        InitialSetupUseCase(
            setupRepository = DiContainer.registry.resolve(SetupRepository::class.java, null) as SetupRepository
        )
}
