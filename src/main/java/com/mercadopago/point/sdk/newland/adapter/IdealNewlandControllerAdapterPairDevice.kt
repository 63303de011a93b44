/*
 * Pairs with a Newland reader over Bluetooth at the given reader's address, then keeps the device,
 * the reader and a session built from them on the adapter. The connected callback is posted to the
 * listener adapter's handler; any exception is logged and reported as error 99.
 */
package com.mercadopago.point.sdk.newland.adapter

import com.mercadopago.android.isp.point.readers.commons.app.commons.log.AppLogger
import com.mercadopago.point.pos.BluetoothReader

internal suspend fun IdealNewlandControllerAdapter.pairDevice(bluetoothDevice: BluetoothReader) {

    AppLogger.log("======doPairing")
    val me30Driver: com.newland.mtype.d = com.newland.me.e()
    val connectParams = com.newland.mtypex.bluetooth.a(bluetoothDevice.device.address)

    try {
        AppLogger.log("======me30Driver.connect")
        newlandDevice = me30Driver.connect(
            context,
            connectParams,
            ConnectionListener()
        )

        // connectedReader is assigned before createSession because the session is built from it.
        connectedReader = bluetoothDevice
        deviceSession = createSession(newlandDevice, connectedReader)

        AppLogger.log("======onDeviceConnected")

        // The name is read here, before posting, so the posted callback uses this reader's name.
        val name = bluetoothDevice.device.name
        newlandListenerAdapter.handler.post(
            Runnable { newlandListenerAdapter.onDeviceConnected(name) }
        )
    } catch (e: Exception) {
        AppLogger.log("======error  ${e.message}")
        newlandListenerAdapter.notifyError(99)
    }
}
