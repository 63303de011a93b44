/*
 * Creates a GetLocalNfcPositionUseCase backed by the local NFC position repository in
 * CommonsRepositoryModule, so callers reach that repository's data through the use case and not
 * through the repository directly.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.GetLocalNfcPositionUseCase

internal object LocalNfcPositionUseCaseFactory : (DependencyResolver) -> GetLocalNfcPositionUseCase {
    override fun invoke(dependencyResolver: DependencyResolver): GetLocalNfcPositionUseCase {
        return GetLocalNfcPositionUseCase(CommonsRepositoryModule.localNfcPositionRepository())
    }
}
