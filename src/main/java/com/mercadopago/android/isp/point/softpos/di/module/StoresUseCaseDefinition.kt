/*
 * Supplies GetStoresUseCase to the DI container, passing the MPOS point-of-sale repository
 * positionally as its only constructor argument; the same repository is also given to
 * OpenPosUseCase and GetStoreFromPosUseCase.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.GetStoresUseCase

internal object StoresUseCaseDefinition : (DependencyResolver) -> GetStoresUseCase {
    override fun invoke(resolver: DependencyResolver) = GetStoresUseCase(CommonsRepositoryModule.pointOfSaleRepositoryMpos.resolve())
}
