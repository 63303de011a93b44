/*
 * Supplies PixStatusStorage from the shared data source and Gson instance in CommonsDataModule.
 */
package com.mercadopago.android.isp.point.softpos.di.module.data

import com.google.gson.Gson
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.module.pix.PixStatusStorage

internal object PixStatusStorageProvider : (DependencyResolver) -> PixStatusStorage {
    override operator fun invoke(dependencyResolver: DependencyResolver): PixStatusStorage {
        // The data source binding is cast to AdviceDataSourceFactory here, while
        // CardReaderRepositoryProvider casts the same binding to PreferencesDataSourceImpl.
        return PixStatusStorage(
            CommonsDataModule.dataSource.get() as AdviceDataSourceFactory,
            CommonsDataModule.gson.get() as Gson
        )
    }
}
