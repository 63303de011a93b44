/*
 * Schedules, triggers and cancels a background check run by DynamicAppIconCheckWorker through
 * WorkManager, and routes each request to the remote worker service named in its input data. The
 * periodic path goes through enqueuePeriodicWork under one unique name, so schedulePeriodicCheck
 * keeps an existing schedule while applyRepeatInterval replaces it and delays the first run by one
 * interval. Every public method first resolves the WorkManager instance and returns quietly if the
 * host has not initialized it. Exceptions caught around each enqueue or cancel are reported to
 * error tracking instead of being rethrown.
 */
package com.quanerex.android.dynamic_app_icon.internal.presentation

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.quanerex.android.rpm_error_tracking.integration.ErrorTracking
import com.quanerex.android.rpm_error_tracking.integration.model.Repository
import java.util.concurrent.TimeUnit

internal class DynamicAppIconWorkManager(private val context: Context) {

    companion object {
        /**
         * Serves both as the parameter default and as the fallback for non-positive intervals.
         */
        const val DEFAULT_REPEAT_INTERVAL_HOURS = 1L
        private const val LOCATION = "work_manager"
        private const val ERROR_SCHEDULE = "SCHEDULE_ERROR"
        private const val ERROR_CANCEL = "CANCEL_ERROR"
        private const val ERROR_IMMEDIATE_TRIGGER = "IMMEDIATE_TRIGGER_ERROR"
        /**
         * Shared by both periodic enqueues and by cancel; the one-time request in
         * triggerImmediateCheck is not under this name, so cancel does not stop it.
         */
        private const val PERIODIC_WORK_NAME = "dynamic_app_icon_periodic_check"
    }

    /**
     * KEEP leaves any periodic work already queued under the unique name untouched, so calling
     * this repeatedly does not reset its timing or interval.
     */
    fun schedulePeriodicCheck(repeatIntervalHours: Long = DEFAULT_REPEAT_INTERVAL_HOURS) {
        enqueuePeriodicWork(repeatIntervalHours, ExistingPeriodicWorkPolicy.KEEP, applyInitialDelay = false)
    }

    /**
     * UPDATE changes the existing periodic work under the same name to this request, so the new
     * interval takes effect without a second schedule.
     */
    fun applyRepeatInterval(repeatIntervalHours: Long) {
        enqueuePeriodicWork(repeatIntervalHours, ExistingPeriodicWorkPolicy.UPDATE, applyInitialDelay = true)
    }

    private fun enqueuePeriodicWork(
        repeatIntervalHours: Long,
        policy: ExistingPeriodicWorkPolicy,
        applyInitialDelay: Boolean
    ) {
        val workManager = resolveWorkManager(ERROR_SCHEDULE) ?: return
        try {
            // For example, 0 or -3 become 1 hour, while 6 stays 6.
            val effectiveInterval = if (repeatIntervalHours > 0) repeatIntervalHours else DEFAULT_REPEAT_INTERVAL_HOURS
            val unit = TimeUnit.HOURS
            // Retries back off linearly by 2 hours, and each run waits for a connected network.
            val request = PeriodicWorkRequestBuilder<DynamicAppIconCheckWorker>(effectiveInterval, unit)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 2, unit)
                .setInputData(buildRemoteWorkerInputData())
                .apply {
                    // When set, the first run waits one full interval, e.g. 6 hours for an
                    // interval of 6, instead of running as soon as constraints allow.
                    if (applyInitialDelay) setInitialDelay(effectiveInterval, unit)
                }
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .build()
            workManager.enqueueUniquePeriodicWork(PERIODIC_WORK_NAME, policy, request)
        } catch (exception: Exception) {
            trackFriction(ERROR_SCHEDULE, exception)
        }
    }

    /**
     * Not unique and without a network constraint, so each call enqueues another separate run.
     */
    fun triggerImmediateCheck() {
        val workManager = resolveWorkManager(ERROR_IMMEDIATE_TRIGGER) ?: return
        try {
            workManager.enqueue(
                OneTimeWorkRequestBuilder<DynamicAppIconCheckWorker>()
                    .setInputData(buildRemoteWorkerInputData())
                    .build()
            )
        } catch (exception: Exception) {
            trackFriction(ERROR_IMMEDIATE_TRIGGER, exception)
        }
    }

    fun cancel() {
        val workManager = resolveWorkManager(ERROR_CANCEL) ?: return
        try {
            workManager.cancelUniqueWork(PERIODIC_WORK_NAME)
        } catch (exception: Exception) {
            trackFriction(ERROR_CANCEL, exception)
        }
    }

    // Points the remote worker at this app's remote worker service.
    private fun buildRemoteWorkerInputData(): Data =
        Data.Builder()
            .putString("androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_PACKAGE_NAME", context.packageName)
            .putString(
                "androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_CLASS_NAME",
                DynamicAppIconRemoteWorkerService::class.java.name
            )
            .build()

    /**
     * Only IllegalStateException is caught here; it is logged with a fixed message and null makes
     * the caller return without enqueuing.
     */
    private fun resolveWorkManager(errorId: String): WorkManager? =
        try {
            WorkManager.getInstance(context)
        } catch (exception: IllegalStateException) {
            trackFriction(errorId, exception, "WorkManager not initialized by host app")
            null
        }

    /**
     * Uses the throwable's message, or an empty string, when no message is given; a Throwable that
     * is not an Exception is sent with a null exception.
     */
    private fun trackFriction(errorId: String, throwable: Throwable, message: String? = null) {
        ErrorTracking.trackFriction(
            module = context.packageName,
            repository = Repository.DYNAMIC_APP_ICON,
            location = LOCATION,
            errorId = errorId,
            errorMessage = message ?: throwable.message.orEmpty(),
            exception = throwable as? Exception
        )
    }
}
