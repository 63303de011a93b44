/*
 * Helpers that match reader configurations against POI types: a check on a single config and a
 * per-site table of accepted POI types.
 */
package com.mercadopago.android.isp.point.readers.commons.app.commons.utils.extension

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.android.isp.point.readers.commons.app.commons.enums.PoiType
import com.mercadopago.android.isp.point.readers.commons.app.data.models.ReaderConfig
import com.mercadopago.android.isp.point.readers.commons.app.data.models.ReaderVariant

/**
 * True when the config's own poiType matches or any variant's does; null variants count as no
 * match.
 */
internal fun ReaderConfig.supportsPoiType(poiType: PoiType): Boolean =
    this.poiType == poiType ||
        this.variants?.any { it.poiType == poiType } == true

/**
 * Sites absent from this map have no entry, so a lookup for them returns null.
 */
val supportedPoiTypesBySite = mapOf(
    SiteId.MLA to listOf(PoiType.BBPOS_CHB70, PoiType.BBPOS),
    SiteId.MLB to listOf(PoiType.PAX_D175, PoiType.PAX_D175SBT)
)
