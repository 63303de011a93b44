/*
 * Wraps Android's CardEmulation API to query and change which service handles NFC payments. Every
 * method goes through getCardEmulation, which creates the instance once and stores it in the
 * shared cardEmulation field for reuse. isDefaultPaymentService checks the HCE service component
 * against the payment-category default. It turns any exception into a tracked error event and
 * false. The preferred-service methods forward to the platform and log when no instance is
 * available.
 */
package com.quanerex.android.nfcpayments.core.cardemulation

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.nfc.NfcAdapter
import android.nfc.cardemulation.CardEmulation
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.core.NfcDeviceSupport
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker

internal object CardEmulationManager {

    /**
     * Shared by all calls: once set, it is returned as is, without checking which adapter it came
     * from.
     */
    @JvmField
    var cardEmulation: CardEmulation? = null

    @JvmStatic
    fun isDefaultPaymentService(context: Context, nfcAdapter: NfcAdapter): Boolean {
        return try {
            val cardEmulation = getCardEmulation(nfcAdapter)
            if (cardEmulation == null) {
                Log.error("CardEmulationManager")
                false
            } else {
                // The component is built from this context's package plus the service class name
                // supplied by NfcDeviceSupport.
                val componentPath = NfcDeviceSupport.getHceServiceName()

                val isDefault = cardEmulation.isDefaultServiceForCategory(
                    ComponentName(context, componentPath),
                    CardEmulation.CATEGORY_PAYMENT,
                )
                isDefault
            }
        } catch (e: Exception) {
            // A null exception message is recorded as the text "null", because toString is called
            // on it.
            val attributes = mapOf(
                "default_app" to "error",
                "exception" to e.message.toString(),
            )
            NfcTracker.trackEvent("/cards/nfc/status/error", attributes)
            Log.error("CardEmulationManager")
            false
        }
    }

    /**
     * Returns the cached [CardEmulation] instance, creating it on first use, or null.
     */
    @JvmStatic
    fun getCardEmulation(nfcAdapter: NfcAdapter): CardEmulation? {
        var instance = cardEmulation
        if (instance == null) {
            instance = CardEmulation.getInstance(nfcAdapter)
            cardEmulation = instance
        }
        return instance
    }

    @JvmStatic
    fun setPreferredService(activity: Activity, componentName: ComponentName, nfcAdapter: NfcAdapter): Boolean {
        val cardEmulation = getCardEmulation(nfcAdapter)
        return if (cardEmulation == null) {
            Log.error("CardEmulationManager")
            false
        } else {
            cardEmulation.setPreferredService(activity, componentName)
        }
    }

    @JvmStatic
    fun unsetPreferredService(activity: Activity, nfcAdapter: NfcAdapter) {
        val cardEmulation = getCardEmulation(nfcAdapter)
        if (cardEmulation == null) {
            Log.error("CardEmulationManager")
        } else {
            cardEmulation.unsetPreferredService(activity)
        }
    }
}
