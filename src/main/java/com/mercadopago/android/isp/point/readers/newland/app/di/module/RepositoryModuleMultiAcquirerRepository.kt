/*
 * Creates a new MultiAcquirerRepositoryImpl per call, wired to the reader network API and the
 * selling data source resolved from the DependencyContainer.
 */
package com.mercadopago.android.isp.point.readers.newland.app.di.module

import com.mercadopago.android.isp.point.readers.newland.app.data.network.ReaderNetworkApi
import com.mercadopago.android.isp.point.readers.newland.app.domain.repositories.multiadquirience.MultiAcquirerRepositoryImpl
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.network.data.datasource.SellingDataSource

internal object RepositoryModuleMultiAcquirerRepository : () -> MultiAcquirerRepositoryImpl {
    /**
     * Both collaborators are resolved each time invoke runs, so the container must be able to
     * supply them by then.
     */
    override fun invoke(): MultiAcquirerRepositoryImpl =
        MultiAcquirerRepositoryImpl(
            DependencyContainer.instance.resolve(ReaderNetworkApi::class.java),
            DependencyContainer.instance.resolve(SellingDataSource::class.java)
        )
}
