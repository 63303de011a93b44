/*
 * Checks whether this app is the device's default NFC payment service and runs the matching event
 * list from NfcCheckDefaultAppData. perform takes the first configured component that provides an
 * NFC adapter and uses its context for the checks. If the app is already the default, it runs
 * onDefaultEvents at once. Otherwise it launches the system change-default intent to make this
 * app's HCE service the payment default. NfcDefaultAppResultCallback then picks an event list from
 * the activity result.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.events.nfcCheckDefaultAppEvent

import android.app.Activity.RESULT_OK
import android.content.ComponentName
import android.content.Intent
import com.quanerex.android.cardsnfcwallets.configuration.CardsNfcWalletsConfiguration
import com.quanerex.android.cardsnfcwallets.core.NfcAdapterProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.ActivityResultListener
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import com.quanerex.android.nfcpayments.core.core.NfcDeviceSupport
import com.quanerex.android.nfcpayments.core.nfcadapter.CardsNfcWalletAdapter
import com.quanerex.android.nfcpayments.core.utils.NfcPaymentUtils

class NfcCheckDefaultAppPerformer : EventPerformer {

    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        // A missing payload, or no adapter provider on the next step, returns without running any
        // events.
        val eventData = event.data as NfcCheckDefaultAppData? ?: return
        // First registered component that provides the NFC adapter
        val nfcPaymentComponent = CardsNfcWalletsConfiguration.components.entries
            .firstNotNullOfOrNull { it.value as? NfcAdapterProvider } ?: return
        // The provider must also be a CardsNfcWalletAdapter, or this cast throws
        // ClassCastException.
        val adapter = nfcPaymentComponent as CardsNfcWalletAdapter
        val context = adapter.context
        val shouldSetAsDefaultPaymentService = NfcPaymentUtils.isDefaultPaymentService(context)
        if (shouldSetAsDefaultPaymentService) {
            flox.performEvents(eventData.onDefaultEvents)
        } else {
            // The component is this app's HCE service, set in the "payment" category, which the
            // system dialog offers as the new default.
            val componentName = ComponentName(context.applicationContext, NfcDeviceSupport.getHceServiceName())
            val newIntent = Intent()
            newIntent.action = "android.nfc.cardemulation.action.ACTION_CHANGE_DEFAULT"
            newIntent.putExtra("component", componentName)
            newIntent.putExtra("category", "payment")
            // Request code 17 is sent, but the callback ignores both requestCode and the returned
            // intent.
            flox.startActivityForResult(newIntent, 17, NfcDefaultAppResultCallback(flox, eventData, nfcPaymentComponent))
        }
    }

    class NfcDefaultAppResultCallback(
        private val flox: Flox,
        private val checkDefaultData: NfcCheckDefaultAppData,
        private val nfcPaymentComponent: NfcAdapterProvider
    ) : ActivityResultListener {

        override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
            // RESULT_OK means the user accepted the change, so the default branch runs.
            if (resultCode == RESULT_OK) {
                flox.performEvents(checkDefaultData.onDefaultEvents)
            } else {
                val adapter = nfcPaymentComponent as CardsNfcWalletAdapter
                // Any other result, including a cancel, picks the restrictive events when a
                // preferred service must be set, and the non-restrictive ones otherwise.
                if (NfcPaymentUtils.shouldSetPreferredService(adapter.context)) {
                    flox.performEvents(checkDefaultData.onRestrictiveEvents)
                } else {
                    flox.performEvents(checkDefaultData.onNotRestrictiveEvents)
                }
            }
        }
    }
}
