/*
 * Background job that makes sure the HCE SDK is initialized, reporting each attempt with its run
 * count. If the SDK is already up, or initialization succeeds, the work ends in success and passes
 * its input data on as output. Failed initialization is retried until the attempt limit is
 * reached. At that point a max-attempts event is tracked and the work fails.
 */
package com.quanerex.android.nfcpayments.core.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.configurer.sdk.HceSdkManager
import com.quanerex.android.nfcpayments.core.configurer.sdk.HceSdkInitResult
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker

class SDKInitializerWorker(
    val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    companion object {
        private const val TAG = "SDKInitializerWorker"
        private const val MAX_ATTEMPTS = 3
    }

    override suspend fun doWork(): Result {

        // runAttemptCount starts at zero, so the first run reports 0.
        val statusEventData: Map<String, Any> = mapOf(
            Pair("action", "sdk_init_attempts"),
            Pair("result", runAttemptCount)
        )

        Log.debug(TAG, "SDK working initializing")

        NfcTracker.trackScreen(
            "/cards/nfc/core/service/initializer/attempts",
            statusEventData
        )

        if (HceSdkManager.isSDKInitialized(context)) {

            Log.debug(TAG, "SDK got initialized")

            // Passing inputData as the output lets work chained after this one receive the same
            // data.
            return Result.success(inputData)
        }

        Log.debug(TAG, "Initializing SDK")

        when (HceSdkManager.initializeSDK(context.applicationContext)) {
            HceSdkInitResult.Failure -> {
                Log.debug(TAG, "SDK failed to initialize")
                return when {
                    // With MAX_ATTEMPTS of 3, runs counted 0, 1 and 2 return retry and the run
                    // counted 3 fails, four runs in all.
                    runAttemptCount >= MAX_ATTEMPTS -> {
                        // The event reports the configured limit, not the actual run count.
                        val retryStatusEventData: Map<String, Any> = mapOf(
                            Pair("action", "worker_max_attempts"),
                            Pair("result", MAX_ATTEMPTS)
                        )
                        NfcTracker.trackScreen(
                            "/cards/nfc/core/service/initializer/attempts/error",
                            retryStatusEventData
                        )
                        Result.failure()
                    }
                    else -> {
                        Log.debug(TAG, "Retry SDK initialization")
                        (Result.retry())
                    }
                }
            }
            HceSdkInitResult.Success -> {
                Log.debug(TAG, "SDK initialized")
                return Result.success(inputData)
            }
        }
    }
}
