/*
 * Worker that passes the NOTIFICATION_ID input to NotificationDismissManager.removeDismissed and
 * always reports success.
 */
package com.quanerex.android.notifications.broadcastreceivers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.quanerex.android.notifications.managers.NotificationDismissManager

class DismissWorkRequest(context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters) {

    override fun doWork(): Result {
        // This is null when the input lacks the key; it is passed on unchanged.
        val notificationId = inputData.getString("NOTIFICATION_ID")
        NotificationDismissManager.getInstance(applicationContext).removeDismissed(notificationId)
        return Result.success()
    }
}
