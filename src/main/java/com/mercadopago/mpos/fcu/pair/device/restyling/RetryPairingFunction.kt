package com.mercadopago.mpos.fcu.pair.device.restyling

internal class RetryPairingFunction(
    private val receiver: ConnectingDeviceActivity,
) : () -> Unit {

    // Counts the attempt and starts the connection again.
    override fun invoke() {
        // Incremented before connecting, so a failure of this attempt already counts it.
        receiver.retryCount += 1
        receiver.presenter.connectBTDevice()
    }
}
