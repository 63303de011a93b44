/*
 * Builds the connected-reader repository on top of the app database data source taken from the
 * shared DependencyContainer.
 */
package com.mercadopago.android.isp.point.readers.commons.app.di.module

import com.mercadopago.android.isp.point.readers.commons.app.data.database.AppDatabaseDataSource
import com.mercadopago.android.isp.point.readers.commons.app.data.repositories.connectedReader.ConnectedReaderRepositoryImpl
import com.mercadopago.selling.di.impl.DependencyContainer

internal object ConnectedReaderRepositoryProvider : () -> ConnectedReaderRepositoryImpl {
    /**
     * The database source is resolved on each invoke, and each call returns a new repository.
     */
    override fun invoke() = ConnectedReaderRepositoryImpl(
        DependencyContainer.instance.get(AppDatabaseDataSource::class.java)
    )
}
