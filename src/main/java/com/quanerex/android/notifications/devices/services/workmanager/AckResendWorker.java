/*
 * A background job that, on each run, asks AckNotificationService to resend, creating that service
 * from the application context on first use.
 */
package com.quanerex.android.notifications.devices.services.workmanager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.quanerex.android.notifications.services.AckNotificationService;

public class AckResendWorker extends Worker {

    /**
     * Static, so it is built once per process and then reused by every later run of this worker.
     */
    private static AckNotificationService ackNotificationService;

    public AckResendWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork()
    {
        if (ackNotificationService == null) {
            ackNotificationService = AckNotificationService.with(getApplicationContext());
        }

        ackNotificationService.resend();

        return Result.a();
    }
}
