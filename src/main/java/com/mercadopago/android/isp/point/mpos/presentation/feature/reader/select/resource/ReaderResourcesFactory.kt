/*
 * Maps a site id and a PoiType to the ReaderHardware resources object for that reader family. It
 * uses one Android Context taken from the ServiceLocator.
 */
package com.mercadopago.android.isp.point.mpos.presentation.feature.reader.select.resource

import android.content.Context

import com.mercadopago.android.isp.point.readers.commons.app.commons.enums.PoiType
import com.mercadopago.mpos.fcu.utils.reader.ReaderHardware
import com.mercadopago.mpos.fcu.utils.reader.bbpos.BbposBtResources
import com.mercadopago.mpos.fcu.utils.reader.bbpos.BbposNfcResources
import com.mercadopago.mpos.fcu.utils.reader.newland.NewlandDevice
import com.mercadopago.mpos.fcu.utils.reader.newland.NewlandReaderBase
import com.mercadopago.mpos.fcu.utils.reader.pax.PaxDevice
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator

internal object ReaderResourcesFactory {
    /**
     * Resolved when the object is first used, so ServiceLocator must be able to supply a Context
     * before any call. Only the Newland and Pax resources receive it; the Bbpos ones take none.
     */
    private val context: Context = ServiceLocator.resolve()
    internal fun createResources(siteId: String, poiType: PoiType): ReaderHardware {
        // siteId is read only in the else branch, so each listed type gets the same resources on
        // every site.
        return when (poiType) {
            PoiType.WISEHAND_450,
            PoiType.Z100,
            PoiType.WISEPAD3S -> NewlandReaderBase(context)
            PoiType.WISEPAD_4,
            PoiType.S800 -> NewlandDevice(context)
            PoiType.H910,
            PoiType.D195,
            PoiType.A930 -> PaxDevice(context)
            PoiType.WISEPOSE -> BbposNfcResources()
            PoiType.WISEPOSE_E,
            PoiType.BBPOS_CHIPER -> BbposBtResources()
            else -> if (siteId == "MLA") BbposBtResources() else NewlandReaderBase(context)
        }
    }
}
