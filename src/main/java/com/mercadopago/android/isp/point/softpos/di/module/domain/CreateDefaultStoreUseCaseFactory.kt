/*
 * Constructs a CreateDefaultStoreUseCase whose only dependency, defaultStoreRepository, comes from
 * CommonsRepositoryModule.
 */
package com.mercadopago.android.isp.point.softpos.di.module.domain

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.CreateDefaultStoreUseCase
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule

object CreateDefaultStoreUseCaseFactory : Function1<DependencyResolver, CreateDefaultStoreUseCase> {
    /**
     * The repository is resolved inside invoke, so the lookup happens per call rather than when
     * the object is first initialised.
     */
    override fun invoke(resolver: DependencyResolver): CreateDefaultStoreUseCase =
        CreateDefaultStoreUseCase(
            defaultStoreRepository = CommonsRepositoryModule.defaultStoreRepository.resolve(),
        )
}
