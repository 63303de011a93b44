/*
 * Supplies the StatusRepo binding as a SellerFlowRepositoryImpl backed by the CommonsDataModule
 * data source and Gson.
 */
package com.mercadopago.android.isp.point.softpos.di.module.data

import com.google.gson.Gson
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerFlowRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo

internal object SellerFlowRepositoryProvider : (DependencyResolver) -> StatusRepo {
    override operator fun invoke(dependencyResolver: DependencyResolver): StatusRepo {
        // The data source must implement AdviceDataSourceFactory, or the cast throws
        // ClassCastException before the repository is built.
        return SellerFlowRepositoryImpl(
            CommonsDataModule.dataSource.get() as AdviceDataSourceFactory,
            CommonsDataModule.gson.get() as Gson
        )
    }
}
