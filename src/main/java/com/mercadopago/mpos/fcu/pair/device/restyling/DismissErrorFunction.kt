/*
 * Wraps the delegate's error-state dismissal as the onDismissError callback the activity gives the
 * compose content.
 */
package com.mercadopago.mpos.fcu.pair.device.restyling

import com.mercadopago.mpos.fcu.pair.device.delegate.ConnectingDeviceComposeDelegate

internal class DismissErrorFunction(
    private val receiver: ConnectingDeviceComposeDelegate,
) : () -> Unit {

    override fun invoke() {
        receiver.errorState.dismiss()
    }
}
