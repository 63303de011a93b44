/*
 * Stores fresh device info and, only if a callback is set, reports the reader's Bluetooth device
 * name, possibly null, as connected.
 */
package com.mercadopago.point.sdk.pax.protocol

import com.mercadopago.point.sdk.pax.protocol.vo.DeviceInfoVo

fun IdealABECSController.requestDeviceInfo() {
    deviceInfo = createDeviceInfo()
    paxCallback?.let {
        DeviceInfoVo(bluetoothReader?.device?.name, 1)
        it.listener.onDeviceConnected(bluetoothReader?.device?.name)
    }
}
