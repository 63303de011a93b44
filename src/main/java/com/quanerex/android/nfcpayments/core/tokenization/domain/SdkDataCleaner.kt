/*
 * Erases the locally held payment data and reports whether the payment SDK wipe succeeded. It
 * clears the shared preferences behind the storage, cancels the replenishment worker when a
 * replenishment manager exists, then asks the SDK to wipe everything and sends the outcome to
 * tracking. Callers run wipeSDKAndPreferencesData from a coroutine, and the Factory builds an
 * instance from a Context alone.
 */
package com.quanerex.android.nfcpayments.core.tokenization.domain

import android.content.Context
import androidx.work.WorkManager
import com.welrotec.mfs.mwsdk.payment.sdkconfig.SDKDataController
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.replenishment.BaseReplenishmentManager
import com.quanerex.android.nfcpayments.core.replenishment.ReplenishmentManagerFactory
import com.quanerex.android.nfcpayments.core.storage.StorageAccess
import com.quanerex.android.nfcpayments.core.storage.cardEnvironment.CardEnvironmentImpl
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesDefaultNfcStorage
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.core.wrapper.CdcvmWrapperStub
import kotlinx.coroutines.delay

/**
 * The storage passed in must be a SharedPreferencesDefaultNfcStorage, because the wipe casts it
 * and would throw before erasing anything.
 */
class SdkDataCleaner(
    private val storage: StorageAccess,
    private val replenishment: BaseReplenishmentManager?,
    private val context: Context,
    private val sdkDataControllerWrapper: CdcvmWrapperStub = CdcvmWrapperStub()
) {

    enum class WipeDataResult {
        SUCCESS,
        FAILURE
    }

    /**
     * Returns SUCCESS only when wipeAll returns and the two-second suspension finishes; a
     * Throwable from either is logged and becomes FAILURE.
     */
    private suspend fun wipeAllSDKData(): WipeDataResult {
        return try {
            SDKDataController.INSTANCE.wipeAll(context)
            delay(2000)
            WipeDataResult.SUCCESS
        } catch (error: Throwable) {
            Log.error("SdkDataCleaner")
            WipeDataResult.FAILURE
        }
    }

    /**
     * Preferences are cleared and the worker cancelled before the SDK wipe, so they are already
     * gone even when the result is FAILURE.
     */
    suspend fun wipeSDKAndPreferencesData(): WipeDataResult {
        Log.debug("SdkDataCleaner")
        // Clear all the shared preferences.
        (storage as SharedPreferencesDefaultNfcStorage).preferences.edit().clear().apply()

        // Cancel the replenishment worker.
        if (replenishment != null) {
            // If no work is enqueued under this unique name, the cancellation has no effect.
            WorkManager.getInstance(context).cancelUniqueWork("REPLENISHMENT_WORKER")
        }

        when (wipeAllSDKData()) {
            WipeDataResult.SUCCESS -> {
                Log.debug("SdkDataCleaner")
                val action = "wipe_data_success"
                val path = "/cards/nfc/enrollment/tokenization/wipe_data/success"
                NfcTracker.trackScreen(
                    path = path,
                    params = mapOf("action" to action)
                )
                return WipeDataResult.SUCCESS
            }

            WipeDataResult.FAILURE -> {
                Log.debug("SdkDataCleaner")
                val action = "wipe_data_error"
                val path = "/cards/nfc/enrollment/tokenization/wipe_data/error"
                NfcTracker.trackScreen(
                    path = path,
                    params = mapOf("action" to action)
                )
                return WipeDataResult.FAILURE
            }
        }
    }

    companion object Factory {
        /**
         * The replenishment manager is built with the application context, while the storage and
         * the cleaner use the context passed in.
         */
        fun create(context: Context): SdkDataCleaner = SdkDataCleaner(
            storage = SharedPreferencesDefaultNfcStorage(context),
            replenishment = ReplenishmentManagerFactory.getReplenishmentManager(CardEnvironmentImpl(context), context.applicationContext),
            context = context
        )
    }
}
