/*
 * Builds the select-device repository implementation on top of the app database data source taken
 * from the shared DependencyContainer.
 */
package com.mercadopago.android.isp.point.readers.commons.app.di.module

import com.mercadopago.android.isp.point.readers.commons.app.data.database.AppDatabaseDataSource
import com.mercadopago.android.isp.point.readers.commons.app.data.repositories.selectDevice.SelectDeviceRepositoryImpl
import com.mercadopago.selling.di.impl.DependencyContainer

internal object SelectDeviceRepositoryProvider : () -> SelectDeviceRepositoryImpl {
    /**
     * The database source is looked up on each invoke, so each call yields a new repository.
     */
    override fun invoke() = SelectDeviceRepositoryImpl(
        DependencyContainer.instance.get(AppDatabaseDataSource::class.java)
    )
}
