/*
 * Creates a PtmTrackPluginImpl for the PtmTrackPlugin type from the located SellingDataSource and
 * a PtmTrackMapper. That mapper type is the one PluginRepositoryModuleLoad35 builds without
 * arguments.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.ptmtrack.PtmTrackPluginImpl
import com.mercadopago.selling.data.plugin.ptmtrack.PtmTrackPlugin

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad20` : () -> PtmTrackPlugin {
    /**
     * Both lookups run on every invoke, in the order written.
     */
    override fun invoke(): PtmTrackPlugin = PtmTrackPluginImpl(
            sellingDataSource = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.SellingDataSource::class.java) as com.mercadopago.selling.data.SellingDataSource,
            ptmTrackMapper = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.plugin.ptmtrack.mapper.PtmTrackMapper::class.java) as com.mercadopago.selling.data.plugin.ptmtrack.mapper.PtmTrackMapper,
    )
}
