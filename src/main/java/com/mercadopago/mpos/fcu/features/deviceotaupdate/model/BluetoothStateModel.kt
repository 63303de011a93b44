/*
 * Reports whether the Bluetooth adapter is on. The cast requires the injected contract to be a
 * BluetoothScanner.
 */
package com.mercadopago.mpos.fcu.features.deviceotaupdate.model

import com.mercadopago.point.pos.utils.BluetoothScanner
import com.mercadopago.point.pos.utils.BluetoothScannerContract

class BluetoothStateModel(private val customBluetoothAdapter: BluetoothScannerContract) {
    fun isBluetoothEnabled(): Boolean = (customBluetoothAdapter as BluetoothScanner).bluetoothAdapter.isEnabled
}
