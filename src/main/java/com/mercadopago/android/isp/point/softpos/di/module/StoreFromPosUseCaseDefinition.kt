/*
 * Builds GetStoreFromPosUseCase from two CommonsRepositoryModule repositories. The MPOS
 * point-of-sale repository is passed as userRepository and the POS repository as settingsRepo;
 * OpenPosUseCase and CardReaderDataSource each use one of these two.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.GetStoreFromPosUseCase

internal object StoreFromPosUseCaseDefinition : (DependencyResolver) -> GetStoreFromPosUseCase {
    override fun invoke(resolver: DependencyResolver) = GetStoreFromPosUseCase(
        userRepository = CommonsRepositoryModule.pointOfSaleRepositoryMpos.resolve(),
        settingsRepo = CommonsRepositoryModule.posRepository.resolve()
    )
}
