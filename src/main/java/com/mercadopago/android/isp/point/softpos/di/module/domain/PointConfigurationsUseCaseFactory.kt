/*
 * Creates a PointConfigurationsUseCase from CommonsRepositoryModule.pointConfigurationsRepository
 * and two use cases, pix status and flow configuration, taken from CommonsInitializerModule
 * delegates.
 */
package com.mercadopago.android.isp.point.softpos.di.module.domain

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.PointConfigurationsUseCase
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule

object PointConfigurationsUseCaseFactory : Function1<DependencyResolver, PointConfigurationsUseCase> {
    /**
     * The repository resolves first, then the pix status and flow configuration delegates,
     * following the written argument order. Any exception from one of them stops construction.
     */
    override fun invoke(resolver: DependencyResolver): PointConfigurationsUseCase =
        PointConfigurationsUseCase(
            repository = CommonsRepositoryModule.pointConfigurationsRepository.resolve(),
            pixStatusUseCase = CommonsInitializerModule.pixStatusUseCaseDelegate.resolve(),
            flowConfigurationUseCase = CommonsInitializerModule.flowConfigurationUseCaseDelegate.resolve(),
        )
}
