/*
 * Declares the screen operations that pairing logic can call while connecting a Bluetooth reader:
 * permission and enable requests, device selection, progress, success, error and low-battery
 * states.
 */
package com.mercadopago.mpos.fcu.pair.device

import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointView
import com.mercadopago.point.pos.BluetoothReader
import com.mercadopago.point.pos.PoiType

internal interface ConnectingDeviceView : ActionMvpPointView {
    fun requestBluetoothPermissions(): Boolean
    fun navigateToSelectDevice()
    fun requestBluetoothEnable()
    /**
     * Receives the whole reader object, whereas the progress and error callbacks get only a serial
     * number.
     */
    fun onPairingSuccess(reader: BluetoothReader)
    fun showPairingError(serialNumber: String)
    fun showPairingInProgress(serialNumber: String, poiType: PoiType)
    fun showLowBatteryError()
}
