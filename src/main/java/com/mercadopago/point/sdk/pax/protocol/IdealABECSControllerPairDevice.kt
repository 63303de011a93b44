/*
 * Connects the controller to a Bluetooth reader, turning any exception into a logged message and a
 * callback error.
 */
package com.mercadopago.point.sdk.pax.protocol

import com.mercadopago.android.isp.point.readers.commons.app.commons.log.AppLogger
import com.mercadopago.point.pos.BluetoothReader
import com.mercadopago.point.sdk.pax.protocol.vo.PaxErrorVo

fun IdealABECSController.pairDevice(device: BluetoothReader) {
    try {
        connect(device)
    } catch (e: Exception) {

        AppLogger.log("======error  " + e.message)
        // Error code 38 with empty texts; nothing is reported when no callback is set.
        paxCallback?.onError(PaxErrorVo(38, "", ""))
    }
}
