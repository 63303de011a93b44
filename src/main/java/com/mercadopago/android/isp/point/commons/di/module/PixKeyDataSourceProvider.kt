package com.mercadopago.android.isp.point.commons.di.module

import com.google.gson.Gson
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.module.pix.PixKeyDataSource

/**
 * Combines the shared AdviceDataSourceFactory with a Gson instance. Both must be registered in the service
 * locator before invoke runs.
 */
internal object PixKeyDataSourceProvider : (DiScope) -> PixKeyDataSource {

    override fun invoke(scope: DiScope): PixKeyDataSource {
        val dataSource: AdviceDataSourceFactory = DiContainer.serviceLocator.get(AdviceDataSourceFactory::class.java, null)
        val gson: Gson = DiContainer.serviceLocator.get(Gson::class.java, null)
        return PixKeyDataSource(dataSource, gson)
    }
}
