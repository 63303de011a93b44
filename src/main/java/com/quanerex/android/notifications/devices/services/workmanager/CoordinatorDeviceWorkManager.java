/*
 * Schedules follow-up device registration work in WorkManager, with a flag choosing the kind. With
 * useWorkerService set, it queues a DeviceRegistrationServiceWorker that reuses the caller's input
 * data, waits at least twelve hours and needs a connected network. Otherwise it queues a
 * DeviceRegistrationProcessorWorkManager run with no input. Each branch gives its request its own
 * fixed work name together with ExistingWorkPolicy.REPLACE.
 */
package com.quanerex.android.notifications.devices.services.workmanager;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.quanerex.android.commons.logging.Log;
import com.quanerex.android.notifications.devices.utils.CoordinatorDeviceUpdate;

import java.util.concurrent.TimeUnit;

public class CoordinatorDeviceWorkManager implements CoordinatorDeviceUpdate {

    private static final long TWELVE_HOURS_MILISECONDS = 43200000;

    @Override
    public void coordinateDeviceUpdate(final Context context, final Data data, final long lastDeviceIdUpdate, final boolean useWorkerService) {
        // A null data argument is only logged, and execution goes on to schedule the work anyway.
        if (data == null) {
            Log.debug(this, "Data argument for CoordinatorDeviceWorkManager must NOT be null");
        }

        final WorkManager workManager = WorkManager.getInstance();

        if (useWorkerService) {

            final Constraints deviceRegistrationConstraints = new Constraints.Builder()
                    .a(true)
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build();

            // The period is never shorter than twelve hours
            long halfDayMilis = lastDeviceIdUpdate;
            // Example: a value of 5,000,000 ms is raised to 43,200,000 ms, while 50,000,000 ms is
            // kept as it is.
            if (halfDayMilis < TWELVE_HOURS_MILISECONDS) {
                halfDayMilis = TWELVE_HOURS_MILISECONDS;
            }

            final OneTimeWorkRequest request =
                    new OneTimeWorkRequest.Builder(DeviceRegistrationServiceWorker.class)
                            .setInputData(data)
                            .setConstraints(deviceRegistrationConstraints)
                            .a(halfDayMilis, TimeUnit.MILLISECONDS)
                            .e();

            WorkManager.getInstance()
                    .a("deviceRegistrationServiceWorkerHalfDayTime", ExistingWorkPolicy.REPLACE, request);
        } else {
            workManager.a(
                    "deviceRegistrationProcessorHalfDayTime",
                    ExistingWorkPolicy.REPLACE,
                    OneTimeWorkRequest.from(DeviceRegistrationProcessorWorkManager.class));
        }
    }
}
