/*
 * Asks the system to make this app's HCE service the default NFC payment service by starting the
 * card emulation change-default activity. The component is built from this context's package and
 * the service name from NfcDeviceSupport, and the category extra picks the payment default.
 */
package com.quanerex.android.nfcpayments.payments.domain.actions.custom

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.quanerex.android.nfcpayments.core.core.NfcDeviceSupport
import com.quanerex.android.nfcpayments.payments.domain.model.Action2

internal class ChangeDefaultPaymentAppCustomHandler(
    private val context: Context,
) : CustomActionHandler {

    override suspend fun handleAction(action: Action2, trackPath: String) {
        val intent = Intent().apply {
            this.action = "android.nfc.cardemulation.action.ACTION_CHANGE_DEFAULT"
            val serviceName = NfcDeviceSupport.getHceServiceName()
            val componentName = ComponentName(
                this@ChangeDefaultPaymentAppCustomHandler.context,
                serviceName,
            )
            putExtra("component", componentName)
            putExtra("category", "payment")
            // This flag is required when startActivity is called from a context that is not an
            // Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            e.message
        }
    }
}
