/*
 * Re-registers the device for a new registration id taken from a NotificationsDeviceEvent. It
 * queues a DeviceRegistrationServiceWorker with a "GCM_REGISTERED" action and refreshes the stored
 * request timeout. When a last sync date is given, it also asks CoordinatorDeviceWorkManager to
 * schedule the delayed follow-up with the same input.
 */
package com.quanerex.android.notifications.devices.services.workmanager;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.notifications.devices.utils.DeviceCoordinateApiCallRequest;
import com.quanerex.android.notifications.devices.utils.UpdaterDeviceId;
import com.quanerex.android.notifications.event.NotificationsDeviceEvent;

import java.util.Date;

public class UpdaterDeviceIdWorkManager implements UpdaterDeviceId {

    private final CoordinatorDeviceWorkManager coordinatorDeviceWorkManager;

    public UpdaterDeviceIdWorkManager(final CoordinatorDeviceWorkManager coordinatorDeviceWorkManager) {
        this.coordinatorDeviceWorkManager = coordinatorDeviceWorkManager;
    }

    @Override
    public void updateDeviceId(final NotificationsDeviceEvent event,
                               final Date lastDeviceStatusSynchronizedDate) {

        // When no user is logged in, the id is null, and DeviceRegistrationServiceWorker then
        // tries AuthSession.getUserId itself.
        final String userId = AuthSession.isUserLogged() ? AuthSession.getUserId() : null;

        final Data data =
                new Data.Builder()
                        .putString("INTENT_ACTION", "GCM_REGISTERED")
                        .putString("USER_ID_EXTRA", userId)
                        .putString("REGISTRATION_ID_EXTRA", event.getRegistrationId())
                        .build();

        final OneTimeWorkRequest singleRequest =
                new OneTimeWorkRequest.Builder(DeviceRegistrationServiceWorker.class)
                        .setInputData(data)
                        .e();

        // The name "REGISTRATION_SERVICE" differs from the one EnqueuerWorkManager uses, so the
        // REPLACE policy here only meets requests sent from this class.
        WorkManager.getInstance()
                .a("REGISTRATION_SERVICE", ExistingWorkPolicy.REPLACE, singleRequest);

        // Update Device Request
        DeviceCoordinateApiCallRequest apiCallRequest = DeviceCoordinateApiCallRequest.getInstance();
        apiCallRequest.updateDeviceRequestTimeout(event.getContext());

        // Update Device Coordinate
        if (null != lastDeviceStatusSynchronizedDate) {
            coordinatorDeviceWorkManager.coordinateDeviceUpdate(event.getContext(), data, lastDeviceStatusSynchronizedDate.getTime(), true);
        }
    }
}
