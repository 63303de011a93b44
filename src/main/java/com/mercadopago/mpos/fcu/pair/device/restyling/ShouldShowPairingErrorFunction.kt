/*
 * Decides for the compose delegate whether to show the pairing error, using the activity retry
 * counter that RetryPairingFunction increments. Returning false means the help screen was opened
 * instead.
 */
package com.mercadopago.mpos.fcu.pair.device.restyling

import android.content.Intent
import com.mercadopago.mpos.fcu.features.help_connect.restyle.HelpConnectActivity
import com.mercadopago.payment.flow.fcu.utils.tracking.error.trackFrictionView

internal class ShouldShowPairingErrorFunction(
    private val receiver: ConnectingDeviceActivity,
) : () -> Boolean {

    // After two retries the help screen is opened instead of showing the pairing error.
    override fun invoke(): Boolean {
        if (receiver.retryCount >= 2) {
            receiver.startActivity(Intent(receiver, HelpConnectActivity::class.java))
            return false
        } else {
            // Below the threshold, for example when retryCount is 0 or 1, a
            // "pairing_not_found_point" friction view is tracked before returning true.
            receiver.presenter.connectingDeviceAnalytics
                .trackFrictionView("pairing_not_found_point")
                .trackView()
            return true
        }
    }
}
