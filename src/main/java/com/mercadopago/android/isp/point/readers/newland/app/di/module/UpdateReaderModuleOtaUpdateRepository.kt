/*
 * Creates an OtaUpdateRepository per call from the commons network API, the selling data source
 * and the ReaderUpdateStore, all resolved from the DependencyContainer.
 */
package com.mercadopago.android.isp.point.readers.newland.app.di.module

import com.mercadopago.android.isp.point.readers.commons.app.data.network.CommonsNetworkApi
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.ReaderUpdateStore
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.otaUpdate.OtaUpdateRepository
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.network.data.datasource.SellingDataSource

internal object UpdateReaderModuleOtaUpdateRepository : () -> OtaUpdateRepository {
    /**
     * Resolution runs inside invoke, so all three types need only be available when the repository
     * is requested, not when this object loads; their order follows the constructor's parameters.
     */
    override fun invoke(): OtaUpdateRepository =
        OtaUpdateRepository(
            DependencyContainer.instance.resolve(CommonsNetworkApi::class.java),
            DependencyContainer.instance.resolve(SellingDataSource::class.java),
            DependencyContainer.instance.resolve(ReaderUpdateStore::class.java)
        )
}
