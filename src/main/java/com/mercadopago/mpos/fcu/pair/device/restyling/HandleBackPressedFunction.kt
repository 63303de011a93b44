package com.mercadopago.mpos.fcu.pair.device.restyling

internal class HandleBackPressedFunction(
    private val receiver: ConnectingDeviceActivity,
) : () -> Unit {

    // Stops the running connection, if any, before closing the screen.
    override fun invoke() {
        // Same steps as the system back callback, so Compose back and system back behave alike.
        receiver.presenter.connectionInteractor.connectionService?.stop()
        receiver.finish()
    }
}
