/*
 * Creates a CreateDefaultStoreUseCase that works on the repository returned by
 * CommonsRepositoryModule.pointOfSaleRepositoryMpos(), and each call to invoke constructs a new
 * use case instance.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.CreateDefaultStoreUseCase
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule

internal object CreateDefaultStoreUseCaseFactory : (DependencyResolver) -> CreateDefaultStoreUseCase {
    override fun invoke(dependencyResolver: DependencyResolver): CreateDefaultStoreUseCase {
        return CreateDefaultStoreUseCase(
            CommonsRepositoryModule.pointOfSaleRepositoryMpos()
        )
    }
}
