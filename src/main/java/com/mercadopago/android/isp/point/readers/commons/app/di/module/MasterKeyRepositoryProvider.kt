/*
 * Builds the master-key repository implementation from the app database data source and a Gson
 * instance, both resolved from the shared DependencyContainer.
 */
package com.mercadopago.android.isp.point.readers.commons.app.di.module

import com.google.gson.Gson
import com.mercadopago.android.isp.point.readers.commons.app.data.database.AppDatabaseDataSource
import com.mercadopago.android.isp.point.readers.commons.app.data.repositories.MasterKeyRepositoryImpl
import com.mercadopago.selling.di.impl.DependencyContainer

internal object MasterKeyRepositoryProvider : () -> MasterKeyRepositoryImpl {
    /**
     * Both dependencies are resolved on each invoke, and the argument order must match the
     * MasterKeyRepositoryImpl constructor.
     */
    override fun invoke() = MasterKeyRepositoryImpl(
        DependencyContainer.instance.get(AppDatabaseDataSource::class.java),
        DependencyContainer.instance.get(Gson::class.java)
    )
}
