/*
 * Builds DeviceRegistrationServiceWorker instances and hands each one the queue handler from
 * DevicesRegistrationQueueHandler.getInstance for the given context, so the worker receives its
 * queue through its constructor.
 */
package com.quanerex.android.notifications.devices.services.workmanager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import com.quanerex.android.notifications.devices.services.jobs.DevicesRegistrationQueueHandler;

public class DeviceRegistrationServiceWorkerFactory {

    public DeviceRegistrationServiceWorker create(
            @NonNull final Context context,
            @NonNull WorkerParameters workerParams) {
        DevicesRegistrationQueueHandler devicesRegistrationQueueHandler = DevicesRegistrationQueueHandler.getInstance(context);
        return new DeviceRegistrationServiceWorker(context, workerParams, devicesRegistrationQueueHandler);
    }

}
