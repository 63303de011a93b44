/*
 * Serializable value describing a device by type, optional vendor, name and address, where isNew
 * defaults to false and vendor defaults to null.
 */
package com.mercadopago.android.isp.point.readers.commons.app.domain.model

import com.mercadopago.android.isp.point.readers.commons.app.commons.enums.BluetoothPoiVendor
import com.mercadopago.android.isp.point.readers.commons.app.commons.enums.PoiType
import java.io.Serializable

data class DeviceModel(
    val poiType: PoiType,
    val vendor: BluetoothPoiVendor? = null,
    val name: String,
    val isNew: Boolean = false,
    val address: String
) : Serializable
