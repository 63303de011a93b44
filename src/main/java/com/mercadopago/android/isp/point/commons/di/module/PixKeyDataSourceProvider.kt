package com.mercadopago.android.isp.point.commons.di.module

import com.google.gson.Gson
import com.mercadopago.payment.flow.fcu.core.datasources.DataSource
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.module.pix.PixKeyDataSource

/**
 * Combines the shared DataSource with a Gson instance. Both must be registered in the service
 * locator before invoke runs.
 */
internal object PixKeyDataSourceProvider : (DiScope) -> PixKeyDataSource {

    override fun invoke(scope: DiScope): PixKeyDataSource {
        val dataSource: DataSource = DiContainer.serviceLocator.get(DataSource::class.java, null)
        val gson: Gson = DiContainer.serviceLocator.get(Gson::class.java, null)
        return PixKeyDataSource(dataSource, gson)
    }
}
