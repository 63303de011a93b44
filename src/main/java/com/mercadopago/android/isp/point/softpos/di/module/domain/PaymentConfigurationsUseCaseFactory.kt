/*
 * Creates a PaymentConfigurationsUseCase whose repository argument is
 * CommonsRepositoryModule.identificationTypeRepository.
 */
package com.mercadopago.android.isp.point.softpos.di.module.domain

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.PaymentConfigurationsUseCase
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule

object PaymentConfigurationsUseCaseFactory : Function1<DependencyResolver, PaymentConfigurationsUseCase> {
    /**
     * This is the same property IdentificationTypeUseCaseFactory passes to
     * IdentificationTypeUseCase, so both factories go through one CommonsRepositoryModule entry,
     * read afresh on each invoke.
     */
    override fun invoke(resolver: DependencyResolver): PaymentConfigurationsUseCase =
        PaymentConfigurationsUseCase(
            repository = CommonsRepositoryModule.identificationTypeRepository.resolve(),
        )
}
