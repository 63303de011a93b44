/*
 * Supplies the UserRepository binding as a DefaultStoreRepository. It is built from the point of
 * sale service and network helper held in NetworkModule, and a new repository is constructed on
 * each invoke.
 */
package com.mercadopago.android.isp.point.softpos.di.module.data

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.commons.data.repository.DefaultStoreRepository
import com.mercadopago.android.isp.point.commons.domain.repository.UserRepository
import com.mercadopago.android.isp.point.softpos.di.module.network.NetworkModule
import com.mercadopago.payment.flow.fcu.pdv.services.PosShiftApi
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

internal object DefaultStoreRepositoryProvider : (DependencyResolver) -> UserRepository {
    override operator fun invoke(dependencyResolver: DependencyResolver): UserRepository {
        // Each get() result is cast to the constructor's expected type, so a different type in
        // NetworkModule throws ClassCastException here.
        return DefaultStoreRepository(
            NetworkModule.pointOfSaleService.get() as PosShiftApi,
            NetworkModule.networkHelper.get() as NetworkHelper
        )
    }
}
