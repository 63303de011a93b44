/*
 * Queues a register request for this device and records the request time, then optionally
 * schedules a later processing run. The intent is sent to the registration service as
 * GCM_REGISTERED, which the service maps to a REGISTER action.
 */
package com.quanerex.android.notifications.devices.services.jobs;

import android.content.Intent;
import android.text.TextUtils;

import com.quanerex.android.notifications.devices.utils.DeviceCoordinateApiCallRequest;
import com.quanerex.android.notifications.devices.utils.UpdaterDeviceId;
import com.quanerex.android.notifications.event.NotificationsDeviceEvent;

import java.util.Date;

public class UpdaterDeviceIdJobsScheduler implements UpdaterDeviceId {

    private final CoordinatorDeviceJobsScheduler coordinatorDeviceJobsScheduler;

    public UpdaterDeviceIdJobsScheduler(CoordinatorDeviceJobsScheduler coordinatorDeviceJobsScheduler) {
        this.coordinatorDeviceJobsScheduler = coordinatorDeviceJobsScheduler;
    }

    @Override
    public void updateDeviceId(NotificationsDeviceEvent deviceTrackingEvent, Date elapsedDate) {

        Intent mIntent = new Intent(deviceTrackingEvent.getContext(), DevicesRegistrationService.class);
        mIntent.setAction("GCM_REGISTERED");

        // An empty registration id is left out of the intent, so the service falls back to the
        // current Firebase token.
        if (!TextUtils.isEmpty(deviceTrackingEvent.getRegistrationId())){
            mIntent.putExtra("REGISTRATION_ID_EXTRA", deviceTrackingEvent.getRegistrationId());
        }

        JobIntentServiceFactory.getJobIntentServiceInstance(DevicesRegistrationService.class).enqueueWork(deviceTrackingEvent.getContext(), mIntent);
        DeviceCoordinateApiCallRequest.getInstance().updateDeviceRequestTimeout(deviceTrackingEvent.getContext());

        // With a null date no run is scheduled here, and processing relies on the processor that
        // the service enqueues itself.
        if (elapsedDate != null) {
            coordinatorDeviceJobsScheduler.coordinateDeviceUpdate(deviceTrackingEvent.getContext(), null, elapsedDate.getTime(), true);
        }
    }
}
