/*
 * Supplies the SettingsRepository binding as a PointOfSaleRepositoryImpl that depends only on
 * NetworkModule, taking its network helper and point of sale service.
 */
package com.mercadopago.android.isp.point.softpos.di.module.data

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.network.NetworkModule
import com.mercadopago.payment.flow.fcu.domain.repositories.PointOfSaleRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.repositories.SettingsRepository
import com.mercadopago.payment.flow.fcu.pdv.services.PosShiftApi
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

internal object PointOfSaleRepositoryProvider : (DependencyResolver) -> SettingsRepository {
    override operator fun invoke(dependencyResolver: DependencyResolver): SettingsRepository {
        // The helper comes first, then the service. This is the reverse of
        // DefaultStoreRepositoryProvider, which also reads pointOfSaleService as PosShiftApi.
        return PointOfSaleRepositoryImpl(
            NetworkModule.networkHelper.get() as NetworkHelper,
            NetworkModule.pointOfSaleService.get() as PosShiftApi,
        )
    }
}
