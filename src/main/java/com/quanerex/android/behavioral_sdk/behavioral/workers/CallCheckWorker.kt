/*
 * A WorkManager coroutine worker whose doWork reports success each time it runs and performs no
 * other work.
 */
package com.quanerex.android.behavioral_sdk.behavioral.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

/**
 * Worker to check for call events in the background.
 */
class CallCheckWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    companion object {}

    /**
     * Returning success marks this run as finished, so WorkManager does not retry it; failure
     * would also end it without a retry.
     */
    override suspend fun doWork(): Result {
        return try {
            Result.success()
        } catch (e: Exception) {
            Result.failure()
        }
    }
}
