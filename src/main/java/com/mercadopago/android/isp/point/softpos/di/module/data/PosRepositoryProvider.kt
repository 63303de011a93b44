/*
 * Supplies the SettingsRepo binding as a PosRepositoryImpl built from the CommonsDataModule data
 * source and its Gson instance, with no network dependency.
 */
package com.mercadopago.android.isp.point.softpos.di.module.data

import com.google.gson.Gson
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PosRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo

internal object PosRepositoryProvider : (DependencyResolver) -> SettingsRepo {
    override operator fun invoke(dependencyResolver: DependencyResolver): SettingsRepo {
        // Takes the same two arguments, in the same order, as PixStatusStorageProvider and
        // SellerFlowRepositoryProvider.
        return PosRepositoryImpl(
            CommonsDataModule.dataSource.get() as AdviceDataSourceFactory,
            CommonsDataModule.gson.get() as Gson
        )
    }
}
