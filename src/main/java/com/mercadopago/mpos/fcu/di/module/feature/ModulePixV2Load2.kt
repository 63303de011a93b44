package com.mercadopago.mpos.fcu.di.module.feature

import com.google.gson.Gson
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.module.pix.PixKeyDataSource

/**
 * Each call builds a new PixKeyDataSource. The AdviceDataSourceFactory and Gson instances must already be
 * registered in the global service locator.
 */
internal object ModulePixV2Load2 : (DiScope) -> PixKeyDataSource {
    override fun invoke(scope: DiScope): PixKeyDataSource {
        val dataSource : AdviceDataSourceFactory = DiContainer.serviceLocator.resolve(
        AdviceDataSourceFactory::class.java, null)
        val gson : Gson = DiContainer.serviceLocator.resolve(
        Gson::class.java, null)
        return PixKeyDataSource(dataSource, gson)
    }
}
