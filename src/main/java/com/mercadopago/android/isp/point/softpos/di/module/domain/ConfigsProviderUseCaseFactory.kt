/*
 * Builds a ConfigsProviderUseCase from nine collaborators. Eight come from delegate properties on
 * CommonsInitializerModule, and the session repository comes from
 * CommonsRepositoryModule.sessionRepository2. As a Kotlin object implementing Function1, its
 * single instance can be passed wherever a function from DependencyResolver to this use case is
 * expected.
 */
package com.mercadopago.android.isp.point.softpos.di.module.domain

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.ConfigsProviderUseCase
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule

object ConfigsProviderUseCaseFactory : Function1<DependencyResolver, ConfigsProviderUseCase> {
    /**
     * Kotlin evaluates named arguments in the order written, so the resolve() calls run top to
     * bottom, and every invoke constructs a new ConfigsProviderUseCase.
     */
    override fun invoke(resolver: DependencyResolver): ConfigsProviderUseCase =
        ConfigsProviderUseCase(
            identificationTypeUseCase = CommonsInitializerModule.identificationTypeUseCaseDelegate.resolve(),
            setDocTypesUseCase = CommonsInitializerModule.setDocTypesUseCaseDelegate.resolve(),
            financingCostUseCase = CommonsInitializerModule.financingCostUseCaseDelegate.resolve(),
            jurosInChargeOfUseCase = CommonsInitializerModule.jurosInChargeOfUseCaseDelegate.resolve(),
            blacklistUseCase = CommonsInitializerModule.blacklistUseCaseDelegate.resolve(),
            sessionRepository = CommonsRepositoryModule.sessionRepository2.resolve(),
            pointConfigUseCase = CommonsInitializerModule.pointConfigUseCaseDelegate.resolve(),
            pointConfigurationsUseCase = CommonsInitializerModule.pointConfigurationsUseCaseDelegate.resolve(),
            docTypesUseCase = CommonsInitializerModule.docTypesUseCaseDelegate.resolve(),
        )
}
