package com.mercadopago.android.isp.point.readers.commons.app.commons.event

import com.mercadopago.android.isp.point.readers.commons.app.domain.model.DeviceModel

/**
 * Device found event
 *
 * @property device the {@link DeviceModel}
 */
data class DeviceFoundEvent(val device: DeviceModel) : ReaderEvent {
    /**
     * Printed as Found(device=...) instead of the data class default name.
     */
    override fun toString(): String = "Found(device=$device)"
}
