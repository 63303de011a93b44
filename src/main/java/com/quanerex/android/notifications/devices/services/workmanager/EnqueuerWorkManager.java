/*
 * Starts device registration from a registration id, an intent action and a user id. It queues one
 * DeviceRegistrationServiceWorker right away and then asks CoordinatorDeviceWorkManager for a
 * delayed repeat with the same input. It can also start processor runs on their own when asked.
 */
package com.quanerex.android.notifications.devices.services.workmanager;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.quanerex.android.notifications.devices.utils.DeviceCoordinateApiCallRequest;
import com.quanerex.android.notifications.devices.utils.EnqueuerManager;

public class EnqueuerWorkManager implements EnqueuerManager {

    /**
     * Always true, so coordinateDeviceUpdate, when called from here, always takes its branch with
     * the network constraint and the twelve-hour minimum delay.
     */
    private static final boolean COORDINATE_HALF_DAY_TIME = true;

    private final CoordinatorDeviceWorkManager coordinatorDeviceWorkManager;

    public EnqueuerWorkManager(final CoordinatorDeviceWorkManager coordinatorDeviceWorkManager) {
        this.coordinatorDeviceWorkManager = coordinatorDeviceWorkManager;
    }

    @Override
    public void enqueueService(final Context context, final String registrationId, final String intentAction, final String userId) {
        final Data data =
                new Data.Builder()
                        .putString("INTENT_ACTION", intentAction)
                        .putString("REGISTRATION_ID_EXTRA", registrationId)
                        .putString("USER_ID_EXTRA", userId)
                        .build();

        final OneTimeWorkRequest singleRequest =
                new OneTimeWorkRequest.Builder(DeviceRegistrationServiceWorker.class)
                        .setInputData(data)
                        .e();

        WorkManager.getInstance()
                .a("deviceRegistrationServiceWorker", ExistingWorkPolicy.REPLACE, singleRequest);

        DeviceCoordinateApiCallRequest apiCallRequest = DeviceCoordinateApiCallRequest.getInstance();
        // Converted to milliseconds with getTime and passed to the coordinator, which uses it as
        // the delay after raising it to at least twelve hours.
        final long lastDeviceIdUpdate = apiCallRequest.retrieveLastDeviceIdUpdate(context).getTime();

        coordinatorDeviceWorkManager.coordinateDeviceUpdate(context, data, lastDeviceIdUpdate, COORDINATE_HALF_DAY_TIME);
    }

    @Override
    public void enqueueProcessor(final Context context) {

        // Has no input data, so the processor only handles an action already in the queue. Unlike
        // the other requests here, it is given no work name or policy.
        final OneTimeWorkRequest singleRequest =
                new OneTimeWorkRequest.Builder(DeviceRegistrationProcessorWorkManager.class)
                        .e();

        WorkManager.getInstance()
                .a(singleRequest);
    }
}
