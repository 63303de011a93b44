/*
 * Inspects each APDU command and response pair on the NFC payment path, and may replace or drop
 * the response before passing it through q4.a. SELECT commands other than the PPSE one store their
 * trailing value in TransactionReferenceHolder. That shared state is read by later calls when they
 * report a 6A82 response. When a feature flag is on, the PPSE select can get a site-specific
 * response; other SELECT responses are checked against the pre-entry status, and an expired status
 * can null the response and publish an interruption event.
 */
package com.quanerex.android.nfcpayments.core.payment.domain.transaction

import android.content.Context
import com.google.android.gms.internal.mlkit_vision_face.q4
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.messaging.transactionInterceptorEventPublisher.NfcTransactionInterceptorEvent
import com.quanerex.android.nfcpayments.core.messaging.transactionInterceptorEventPublisher.NfcTransactionInterceptorEventPublisher
import com.quanerex.android.nfcpayments.core.payment.domain.PaymentChannel
import com.quanerex.android.nfcpayments.core.payment.model.PaymentErrorCode
import com.quanerex.android.nfcpayments.core.payment.model.PaymentResult
import com.quanerex.android.nfcpayments.core.storage.LukPreferencesFactory
import com.quanerex.android.nfcpayments.core.storage.deviceUnlock.DeviceUnlockStorage
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.core.utils.UnlockMonitor
import com.quanerex.android.nfcpayments.core.utils.enum_.PreEntryStatus
import com.quanerex.android.nfcpayments.core.utils.toHexString
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.CoroutineScope

internal object TransactionInterceptor {

    fun interceptApdu(
        command: ByteArray?,
        response: ByteArray?,
        context: Context,
        userId: String,
        deviceUnlockManager: UnlockMonitor,
        coroutineScope: CoroutineScope
    ): ByteArray? {
        Log.debug("TransactionInterceptor") { "Processing APDU..." }
        // A null command becomes the text "null", which matches none of the SELECT checks below,
        // so only the final conversion runs.
        val commandHex = command
            ?.toHexString()
            ?.uppercase() ?: "null"

        val hex = response?.toHexString()?.uppercase()
        var modifiedHex = hex

        // The PPSE select is excluded here because the override below handles it, and the length
        // check ensures something follows the first 10 hex characters.
        if (commandHex.startsWith("00A40400") &&
            commandHex.length > 10 &&
            commandHex != "00A404000E325041592E5359532E444446303100") {
            Log.debug("TransactionInterceptor") { "A40400 command detected! Value: $commandHex" }
            // Example: "00A4040002ABCD00" gives "ABCD00" after the first 10 hex characters, then
            // "ABCD" once the final byte is dropped.
            val rawValue = commandHex.substring(10)
            val correctedValue = rawValue.dropLast(2).uppercase()
            // Each matching SELECT overwrites this stored value, and it persists across calls
            // until the next one.
            TransactionReferenceHolder.transactionReference = correctedValue

            Log.debug("TransactionInterceptor") { "PosTransaction: Retrieved Aid from transaction command: $correctedValue" }
        }

        if (commandHex == "00A404000E325041592E5359532E444446303100" &&
            FeatureFlagChecker.isFeatureEnabled("override_select_ppse_command", false)
        ) {
            val lukPreferences = LukPreferencesFactory.create(context)
            // The preference key includes userId, so this flag is per user; when it is true, the
            // override is skipped and the normal checks below apply.
            val requestingTokenIsLuk = lukPreferences.preferences.getBoolean("is_combo_token$userId", false)

            if (!requestingTokenIsLuk) {
                Log.debug("TransactionInterceptor") { "PPSE command detected, overriding response" }
                // Site-specific PPSE response
                val value = when (AuthenticationFacade.getSiteId()?.uppercase()) {
                    "MLA", "MLC", "MLM" ->
                        "6F31840E325041592E5359532E4444463031A51FBF0C1C610c4f07a0000000041010870101610c4f07A00000000430608701029000"
                    "MLB" ->
                        "6F55840E325041592E5359532E4444463031A543BF0C40611E4F07A0000000032010500C56495341204352454449544F8701019F2A0103611E4F07A0000000031010500C56495341205052455041474F8701029F2A01039000"
                    else -> null
                }
                // For an unlisted or missing site id the original response is kept, but the method
                // still returns here, so the pre-entry and status checks never run for the PPSE
                // select.
                modifiedHex = value ?: modifiedHex
                return modifiedHex?.let { q4.a(it) }
            }
        }

        // Runs only when a response exists; a null response makes the final return null.
        modifiedHex?.let { nonNullHex ->
            Log.debug("TransactionInterceptor") { "Intercepting APDU response" }

            if (commandHex.startsWith("00A40400")) {
                if (deviceUnlockManager.getPreEntryStatus() == PreEntryStatus.EXPIRED) {
                    if (FeatureFlagChecker.isFeatureEnabled("should_interrupt_payment", false)) {
                        Log.debug("TransactionInterceptor") { "Out of Pre-Entry interruption" }
                        // Clearing modifiedHex makes the final return null, so no response bytes
                        // go back for this command.
                        modifiedHex = null
                        TransactionTracker.trackEvent(
                            "/cards/nfc/payment/forced_interruption",
                            mutableMapOf<String, String>().apply {
                                // Records the saved last unlock time, or an empty string when none
                                // is stored.
                                this["last_unlock_time"] =
                                    (deviceUnlockManager.storage as DeviceUnlockStorage).preferences
                                        .getString("last_unlock_time", null) ?: ""
                            }
                        )

                        NfcTransactionInterceptorEventPublisher.emit(
                            NfcTransactionInterceptorEvent.OutsidePreEntryInterruption,
                            coroutineScope = coroutineScope
                        )
                    }
                } else {
                    // The whole response is compared, so only a response of exactly these two
                    // bytes matches; it is still returned unchanged.
                    if (nonNullHex == "6A82") {
                        Log.debug("TransactionInterceptor") { "6A82 detected! Tracking value and invalidating." }
                        NfcTracker.trackEvent(
                            "/cards/nfc/payment/core/invalid_transaction_mode",
                            mapOf(
                                "value" to (TransactionReferenceHolder.transactionReference
                                    ?: "NO_AID_DETECTED")
                            )
                        )
                        PaymentChannel.postSdkEvent(PaymentResult.Error(PaymentErrorCode.POS_COMM_DISCONNECTED))
                    } else if (nonNullHex == "6A81") {
                        Log.debug("TransactionInterceptor") { "6A81 detected!" }
                    }
                }
            }
        }

        // Converts the possibly modified hex with q4.a; null stays null.
        return modifiedHex?.let { q4.a(it) }
    }
}
