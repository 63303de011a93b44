/*
 * Adapts OTA Bluetooth callbacks to a plain lambda. Each event is forwarded with its action and
 * device, and events whose action is null are dropped without calling back.
 */
package com.mercadopago.mpos.fcu.features.device.pairing.device.model

import com.mercadopago.point.pos.BluetoothReader
import com.mercadopago.point.pos.utils.CustomBluetoothAction
import com.mercadopago.point.sdk.bbpos.bluetooth.BluetoothOtaCallbacks

class BluetoothActionListener(private val callback: (action: CustomBluetoothAction.Action, device: BluetoothReader) -> Unit) : BluetoothOtaCallbacks {
    override fun onBluetoothAction(data: CustomBluetoothAction) {
        data.action?.let { action ->
            callback(action, data.device)
        }
    }
}
