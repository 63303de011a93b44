/*
 * Builds the PointSetupUseCase that PointInitializerUseCaseFactory and StartPointUseCaseFactory
 * both resolve. It combines a ConfigRepository with the SellerSetupUseCase and LaunchInitializer
 * made by sibling factories.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.PointSetupUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.SellerSetupUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.ConfigRepository
import com.mercadopago.payment.flow.fcu.initialization.LaunchInitializer

private object PointSetupUseCaseFactory : (DiScope) -> PointSetupUseCase {
    /**
     * Lookups run ConfigRepository, SellerSetupUseCase, LaunchInitializer in that order.
     * SellerSetupUseCase's own factory performs five more lookups, so a failure may come from a
     * nested dependency.
     */
    override fun invoke(it: DiScope): PointSetupUseCase =
        PointSetupUseCase(
            configRepository = DiContainer.registry.resolve(ConfigRepository::class.java, null) as ConfigRepository,
            sellerSetupUseCase = DiContainer.registry.resolve(SellerSetupUseCase::class.java, null) as SellerSetupUseCase,
            launchInitializer = DiContainer.registry.resolve(LaunchInitializer::class.java, null) as LaunchInitializer
        )
}
