/*
 * Produces the StoreUseCase from the payment flow initialization package, backed by
 * CommonsRepositoryModule.storeRepository.
 */
package com.mercadopago.android.isp.point.softpos.di.module.domain

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.payment.flow.fcu.initialization.StoreUseCase

object StoreUseCaseFactory : Function1<DependencyResolver, StoreUseCase> {
    /**
     * Each invoke resolves the repository and constructs a separate StoreUseCase instance.
     */
    override fun invoke(resolver: DependencyResolver): StoreUseCase =
        StoreUseCase(
            repository = CommonsRepositoryModule.storeRepository.resolve(),
        )
}
