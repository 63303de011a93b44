/*
 * Turns a registration request from its input data into a DeviceAction and stores it in the shared
 * queue. It then starts the processor worker to handle that queue. Missing registration and user
 * ids are filled in from FirebaseInstanceId and AuthSession before the action is stored. Any
 * exception is reported to CrashTracker instead of being thrown.
 */
package com.quanerex.android.notifications.devices.services.workmanager;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.firebase.iid.FirebaseInstanceId;
import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.crashtracking.CrashTracker;
import com.quanerex.android.commons.crashtracking.TrackableException;
import com.quanerex.android.notifications.devices.services.jobs.DeviceAction;
import com.quanerex.android.notifications.devices.services.jobs.DevicesRegistrationQueueHandler;

import java.util.Date;

public class DeviceRegistrationServiceWorker extends Worker {

    /**
     * Supplied by DeviceRegistrationServiceWorkerFactory, which passes the instance from
     * DevicesRegistrationQueueHandler.getInstance.
     */
    private final DevicesRegistrationQueueHandler devicesRegistrationQueueHandler;
    /**
     * @param context   The application {@link Context}
     * @param workerParams  Parameters to setup the internal state of this worker
     */
    public DeviceRegistrationServiceWorker(
            @NonNull Context context,
            @NonNull WorkerParameters workerParams,
            DevicesRegistrationQueueHandler devicesRegistrationQueueHandler) {
        super(context, workerParams);
        this.devicesRegistrationQueueHandler = devicesRegistrationQueueHandler;
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            String intentAction = getInputData().getString("INTENT_ACTION");
            // None of the requests built by EnqueuerWorkManager, UpdaterDeviceIdWorkManager or
            // CoordinatorDeviceWorkManager put ACCESS_TOKEN_EXTRA. For them this is null, and the
            // processor looks a token up later.
            final String accessToken = getInputData().getString("ACCESS_TOKEN_EXTRA");
            String registrationId = getInputData().getString("REGISTRATION_ID_EXTRA");
            String userId = getInputData().getString("USER_ID_EXTRA");

            if (TextUtils.isEmpty(registrationId)) {
                registrationId = FirebaseInstanceId.getInstance().d();
            }

            if (TextUtils.isEmpty(userId)) {
                userId = AuthSession.getUserId();
            }

            // Only "UNREGISTER" and "GCM_REGISTERED" map to a type. Any other or missing action
            // string leaves the type null, and the action is still queued.
            DeviceAction.ActionType actionType =
                    "UNREGISTER".equals(intentAction) ? DeviceAction.ActionType.UNREGISTER :
                            ("GCM_REGISTERED".equals(intentAction) ? DeviceAction.ActionType.REGISTER : null);

            final DeviceAction deviceAction = new DeviceAction();
            deviceAction.setActionType(actionType);
            deviceAction.setActionDate(new Date());
            deviceAction.setAccessToken(accessToken);
            deviceAction.setRegistrationId(registrationId);
            deviceAction.setUserId(userId);
            devicesRegistrationQueueHandler.addNewAction(deviceAction);

            // The processor request goes out under the fixed name "deviceRegistrationProcessor"
            // with ExistingWorkPolicy.REPLACE. The other paths that start the processor use a
            // different name or none.
            WorkManager.getInstance()
                    .a(
                            "deviceRegistrationProcessor",
                            ExistingWorkPolicy.REPLACE,
                            OneTimeWorkRequest.from(DeviceRegistrationProcessorWorkManager.class)
                    );

            return Result.a();
        } catch (final Exception exception) {
            CrashTracker.trackException(new TrackableException("Error enqueueing device registration task", exception));
            return Result.c();
        }
    }
}
