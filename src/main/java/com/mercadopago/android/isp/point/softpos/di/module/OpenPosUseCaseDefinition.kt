/*
 * Provides OpenPosUseCase to the DI container. It passes
 * CommonsRepositoryModule.pointOfSaleRepositoryMpos as the userRepository argument, the same
 * repository that the store use cases receive.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.OpenPosUseCase

internal object OpenPosUseCaseDefinition : (DependencyResolver) -> OpenPosUseCase {
    override fun invoke(resolver: DependencyResolver) = OpenPosUseCase(
        userRepository = CommonsRepositoryModule.pointOfSaleRepositoryMpos.resolve()
    )
}
