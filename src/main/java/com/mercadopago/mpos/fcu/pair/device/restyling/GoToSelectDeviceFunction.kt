/*
 * Lets the compose delegate trigger the activity's select-device navigation or its Bluetooth
 * enable request.
 */
package com.mercadopago.mpos.fcu.pair.device.restyling

internal class GoToSelectDeviceFunction(
    private val receiver: ConnectingDeviceActivity,
) : () -> Unit {

    override fun invoke() {
        receiver.goToSelectDevice()
    }
}
