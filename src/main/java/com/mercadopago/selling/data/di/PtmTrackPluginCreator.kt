/*
 * Creates the PtmTrackPlugin as a PtmTrackPluginImpl that receives both the located
 * SellingDataSource and the PtmTrackMapper.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.ptmtrack.PtmTrackPluginImpl
import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.plugin.ptmtrack.PtmTrackPlugin
import com.mercadopago.selling.data.plugin.ptmtrack.mapper.PtmTrackMapper
import com.mercadopago.selling.di.impl.ServiceLocator

internal object PtmTrackPluginCreator : () -> PtmTrackPlugin {
    override fun invoke(): PtmTrackPlugin {
        // PtmTrackMapperCreator builds the mapper, while PtmTrackPluginBaseCreator uses the same
        // class with only the data source.
        return PtmTrackPluginImpl(
            ServiceLocator[SellingDataSource::class.java],
            ServiceLocator[PtmTrackMapper::class.java]
        )
    }
}
