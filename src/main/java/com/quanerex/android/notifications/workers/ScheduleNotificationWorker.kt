package com.quanerex.android.notifications.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.quanerex.android.notifications.NotificationsSingleton
import com.quanerex.android.notifications.managers.ScheduleNotificationManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Worker class responsible for handling a scheduled notification when the work runs.
 *
 * @param context The application context.
 * @param params Parameters to setup the internal state of this worker.
 */
class ScheduleNotificationWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    /**
     * Runs doWork on the IO dispatcher instead of the default one.
     */
    override val coroutineContext: CoroutineDispatcher
        get() = Dispatchers.IO

    /**
     * Resolved when the worker is constructed, so NotificationsSingleton must be initialized
     * before WorkManager creates this worker.
     */
    private val notificationManager: ScheduleNotificationManager = NotificationsSingleton.getManager().scheduleManager

    override suspend fun doWork(): Result {

        // Null when the input data has no id; it is passed on unchecked.
        val id = inputData.getString(KEY_NOTIFICATION_ID)

        // "work_manager" tags where this handling was triggered from.
        notificationManager.showSchedule(applicationContext, id, "work_manager")

        // Always reports success, so WorkManager never retries, whatever the handling did.
        return Result.success()
    }

    companion object {
        const val KEY_NOTIFICATION_ID = "key_notification_id"
    }
}
