package com.quanerex.android.nfcpayments.core.utils

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.nfc.NfcAdapter
import android.nfc.cardemulation.CardEmulation
import android.os.DeadObjectException
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.cardemulation.CardEmulationManager
import com.quanerex.android.nfcpayments.core.core.HCEService
import com.quanerex.android.nfcpayments.core.nfcadapter.NfcAdapterProvider
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker

internal object NfcPaymentUtils {

    /**
     * Checks if the device has an NFC adapter.
     *
     * @param context The context used to access the NFC adapter.
     * @return True if the device has an NFC adapter, false otherwise.
     */
    internal fun hasNfcAdapter(context: Context): Boolean {
        val nfcAdapter = NfcAdapterProvider.getNfcAdapter(context)
        return nfcAdapter != null
    }

    /**
     * Tracks the given [exception] and retries by executing [function] with a reset NFC adapter
     * obtained from the given [activity].
     *
     * @param exception The error that caused the retry.
     * @param methodName The name of the method that failed.
     * @param activity The activity from which the NFC adapter is obtained.
     * @param function The function to be executed with the NFC adapter.
     * @return The result of the function executed with the NFC adapter, or false if it could not run.
     * */
    @Suppress("TooGenericExceptionCaught")
    private fun invokeWithNfcAdapter(
        exception: Exception,
        methodName: String,
        activity: Activity,
        function: (NfcAdapter) -> Boolean
    ): Boolean {
        // Failures are tracked under the same event as setDefaultPaymentService; only the "action"
        // extra tells a dead binder apart from any other runtime error.
        val nfcAction = when (exception) {
            is DeadObjectException -> "DeadObjectException"
            else -> "RuntimeException"
        }
        val extras = mapOf("action" to nfcAction)

        NfcTracker.trackEvent("/cards/nfc/core/set_preferred_service/error", extras)
        exception.message
        Log.error("TapAndPayUtils")

        // Retries once with an adapter reset from the activity. A null adapter or a second failure
        // gives false and is not rethrown.
        return try {
            NfcAdapterProvider.resetNfcAdapter(activity)?.let {
                function.invoke(it)
            } ?: false.also {
                Log.error("TapAndPayUtils")
            }
        } catch (exception: Exception) {
            exception.message
            Log.error("TapAndPayUtils")
            false
        }
    }

    /**
     * Checks if the current application is set as the default payment service.
     *
     * @param context Context for accessing system services and resources
     * @return True if the application is set as the default payment service, false otherwise
     */
    internal fun isDefaultPaymentService(context: Context): Boolean {
        var isDefaultPaymentService = false
        // The result stays false when no adapter is available.
        NfcAdapterProvider.getNfcAdapter(context)?.also { nfcAdapter ->
            if (hasNfcAdapter(context)) {
                isDefaultPaymentService =
                    nfcAdapter.let { adapter ->
                        CardEmulationManager.isDefaultPaymentService(context, adapter)
                    }
            }
        } ?: Log.error("TapAndPayUtils")
        return isDefaultPaymentService
    }

    /**
     * Determines if it is necessary to set the preferred service.
     *
     * @param context The context to access the system.
     * @return True if it is necessary to set the preferred service, false otherwise.
     */
    @Suppress("TooGenericExceptionCaught")
    internal fun shouldSetPreferredService(context: Context): Boolean {
        // Every path that cannot confirm the state answers true, so callers go on to set the
        // preferred service. Only a payment category that allows foreground preference gives
        // false. A missing card emulation counts as not allowing it.
        return try {
            val nfcAdapter = NfcAdapterProvider.getNfcAdapter(context)
            if (nfcAdapter != null) {
                if (hasNfcAdapter(context)) {
                    val cardEmulation = CardEmulationManager.getCardEmulation(nfcAdapter)
                    val categoryAllowsForegroundPreference =
                        cardEmulation?.categoryAllowsForegroundPreference(CardEmulation.CATEGORY_PAYMENT)
                            ?: false.also {
                                Log.error("CardEmulationManager")
                            }
                    !categoryAllowsForegroundPreference
                } else {
                    true
                }
            } else {
                Log.error("TapAndPayUtils")
                true
            }
        } catch (exception: DeadObjectException) {
            exception.toString()
            Log.error("TapAndPayUtils")
            NfcAdapterProvider.resetNfcAdapter(context)
            true
        } catch (exception: RuntimeException) {
            exception.toString()
            Log.error("TapAndPayUtils")
            NfcAdapterProvider.resetNfcAdapter(context)
            true
        }
    }

    /**
     * Sets the preferred service for card emulation in the given [activity].
     *
     * @param activity The activity for which the preferred service is set.
     */
    @Suppress("TooGenericExceptionCaught")
    internal fun setDefaultPaymentService(activity: Activity) {
        // Built outside the try so the retry branches can pass the same component.
        val hceComponent = ComponentName(activity, HCEService::class.java)
        try {
            NfcAdapterProvider.getNfcAdapter(activity)?.also { nfcAdapter ->
                if (hasNfcAdapter(activity)) {
                    CardEmulationManager.setPreferredService(activity, hceComponent, nfcAdapter)
                }
            } ?: Log.error("TapAndPayUtils")
        } catch (exception: NullPointerException) {
            val extras = mapOf("action" to "isAnyValueNull")
            NfcTracker.trackEvent("/cards/nfc/core/set_preferred_service/error", extras)
        } catch (exception: IllegalArgumentException) {
            val extras = mapOf("action" to "ServiceNotRegistered")
            NfcTracker.trackEvent("/cards/nfc/core/set_preferred_service/error", extras)
        } catch (exception: DeadObjectException) {
            invokeWithNfcAdapter(
                exception,
                "setDefaultPaymentActivityService",
                activity,
                NfcCardEmulationChecker(activity, hceComponent, 0)
            )
        } catch (exception: RuntimeException) {
            invokeWithNfcAdapter(
                exception,
                "setDefaultPaymentActivityService",
                activity,
                NfcCardEmulationChecker(activity, hceComponent, 1)
            )
        }
    }
}
