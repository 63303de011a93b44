/*
 * Supplies a new CvvDataSource on each invoke, wired to whatever SellingDataSource the
 * ServiceLocator returns at that moment.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.cvv.CvvDataSource

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad17` : () -> CvvDataSource {
    override fun invoke(): CvvDataSource = CvvDataSource(
            sellingDataSource = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.SellingDataSource::class.java) as com.mercadopago.selling.data.SellingDataSource,
    )
}
