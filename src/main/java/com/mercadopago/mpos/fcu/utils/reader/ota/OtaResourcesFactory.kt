/*
 * Maps a reader's PoiType to its OTA resource set.
 */
package com.mercadopago.mpos.fcu.utils.reader.ota

import com.mercadopago.point.pos.PoiType

object OtaResourcesFactory {

    /**
     * The three BBPOS types share one set, and the Newland types split into current and legacy
     * sets (NEWLAND_ME30S goes to legacy); any other type throws IllegalStateException.
     */
    fun forPoiType(poiType: PoiType): OtaResources = when (poiType) {
        PoiType.BBPOS_CHB10,
        PoiType.BBPOS_CHB70,
        PoiType.BBPOS_CHB28 -> BbposOtaResources

        PoiType.NEWLAND_MLB,
        PoiType.NEWLAND_ME30S_LIGHT,
        PoiType.NEWLAND_ME30S_LIGHT_NFC,
        PoiType.NEWLAND_ME30SU_LIGHT -> NewlandOTAresources

        PoiType.NEWLAND_ME30SU,
        PoiType.NEWLAND_ME30S -> NewlandOTALegacyResources

        else -> error("OTAResourcesFactory couldn't resolve for $poiType")
    }
}
