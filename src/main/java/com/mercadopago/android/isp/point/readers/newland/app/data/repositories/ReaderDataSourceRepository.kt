/*
 * Declares a repository built from a NewlandRemoteDataSource; the data source is not kept as a
 * property.
 */
package com.mercadopago.android.isp.point.readers.newland.app.data.repositories

import com.mercadopago.android.isp.point.readers.newland.app.data.dataSources.NewlandRemoteDataSource

class ReaderDataSourceRepository(
    dataSource: NewlandRemoteDataSource,
) {
}
