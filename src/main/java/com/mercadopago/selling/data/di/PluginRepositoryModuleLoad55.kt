/*
 * Supplies PtmTrackDataSource with a new PtmTrackDataSourceImpl. It is built around the
 * SellingDataSource the ServiceLocator returns when invoke is called.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.ptmtrack.PtmTrackDataSource

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad55` : () -> PtmTrackDataSource {
    override fun invoke(): PtmTrackDataSource = com.mercadopago.selling.data.plugin.ptmtrack.PtmTrackDataSourceImpl(
            sellingDataSource = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.SellingDataSource::class.java) as com.mercadopago.selling.data.SellingDataSource,
    )
}
