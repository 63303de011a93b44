package com.mercadopago.android.isp.point.readers.commons.app.commons.event

import com.mercadopago.android.isp.point.readers.commons.app.commons.enums.PoiType

/**
 * Reader pairing representation
 *
 * @property name the reader name
 * @property poiType the detected {@link PoiType}
 */
data class PoiState(val name: String, val poiType: PoiType) : ReaderEvent {
    /**
     * Printed as Pairing(name=..., poiType=...), so logs show Pairing rather than PoiState.
     */
    override fun toString(): String = "Pairing(name=$name, poiType=$poiType)"
}
