/*
 * Supplies PtmTrackPluginBase by building a PtmTrackPluginImpl from the located SellingDataSource
 * alone.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.plugin.ptmtrack.PtmTrackPluginBase
import com.mercadopago.selling.data.plugin.ptmtrack.PtmTrackPluginImpl
import com.mercadopago.selling.di.impl.ServiceLocator

internal object PtmTrackPluginBaseCreator : () -> PtmTrackPluginBase {
    override fun invoke(): PtmTrackPluginBase {
        // Unlike PtmTrackPluginCreator, this call passes no PtmTrackMapper to the same class.
        return PtmTrackPluginImpl(
            ServiceLocator[SellingDataSource::class.java]
        )
    }
}
