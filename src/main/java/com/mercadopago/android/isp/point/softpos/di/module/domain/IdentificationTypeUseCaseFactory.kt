/*
 * Produces an IdentificationTypeUseCase with CommonsRepositoryModule.identificationTypeRepository
 * as its repository argument.
 */
package com.mercadopago.android.isp.point.softpos.di.module.domain

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.payment.flow.fcu.initialization.IdentificationTypeUseCase

object IdentificationTypeUseCaseFactory : Function1<DependencyResolver, IdentificationTypeUseCase> {
    /**
     * PaymentConfigurationsUseCaseFactory reads this same repository property, so changing that
     * registration affects both use cases.
     */
    override fun invoke(resolver: DependencyResolver): IdentificationTypeUseCase =
        IdentificationTypeUseCase(
            repository = CommonsRepositoryModule.identificationTypeRepository.resolve(),
        )
}
