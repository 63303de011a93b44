/*
 * Holds the data for one saved-reader row. Unless given, deviceModel is built from poiType, poi
 * and address, with null and false filling its other slots.
 */
package com.mercadopago.android.isp.point.settings.saved.view

import com.google.android.gms.internal.mlkit_vision_common.n4
import com.mercadopago.android.isp.point.readers.commons.app.domain.model.DeviceModel
import com.mercadopago.point.pos.PoiType

data class SavedReaderView(
    val poi: String,
    val address: String,
    val poiType: PoiType,
    val isUpdateAvailable: Boolean,
    val deviceModel: DeviceModel = DeviceModel(n4.e(poiType), null, poi, false, address)
)
