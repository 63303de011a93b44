/*
 * Requests a device update by enqueuing the registration service with the action, registration id
 * and user id. It then asks the coordinator to schedule a later processing run in the immediate
 * slot. enqueueProcessor skips the queue step and starts the processor on whatever is already
 * queued.
 */
package com.quanerex.android.notifications.devices.services.jobs;

import android.content.Context;
import android.content.Intent;

import com.quanerex.android.notifications.devices.services.DevicesRegistrationProcessor;
import com.quanerex.android.notifications.devices.utils.DeviceCoordinateApiCallRequest;
import com.quanerex.android.notifications.devices.utils.EnqueuerManager;

import java.util.Date;

public class EnqueuerJobsScheduler implements EnqueuerManager {

    private final CoordinatorDeviceJobsScheduler coordinatorDeviceJobsScheduler;

    public EnqueuerJobsScheduler(CoordinatorDeviceJobsScheduler coordinatorDeviceJobsScheduler) {
        this.coordinatorDeviceJobsScheduler = coordinatorDeviceJobsScheduler;
    }

    @Override
    public void enqueueService(Context context, String registrationId, String action, String userId){

        Intent mIntent = new Intent(context, DevicesRegistrationService.class);
        mIntent.setAction(action);
        mIntent.putExtra("REGISTRATION_ID_EXTRA", registrationId);
        mIntent.putExtra("USER_ID_EXTRA", userId);
        // No access token extra is set, so the processor resolves a token itself.
        JobIntentServiceFactory.getJobIntentServiceInstance(DevicesRegistrationService.class).enqueueWork(context, mIntent);

        DeviceCoordinateApiCallRequest deviceCoordinateApiCallRequest = DeviceCoordinateApiCallRequest.getInstance();
        Date elapsedDate = deviceCoordinateApiCallRequest.retrieveLastDeviceIdUpdate(context);

        // The delay passed on is the millisecond value of the date returned by
        // retrieveLastDeviceIdUpdate. isCoordinateNow is true, so job id or request code 8 is
        // used.
        coordinatorDeviceJobsScheduler.coordinateDeviceUpdate(context, null, elapsedDate.getTime(), true);
    }

    @Override
    public void enqueueProcessor(Context context){
        JobIntentServiceFactory.getJobIntentServiceInstance(DevicesRegistrationProcessor.class).enqueueWork(context, null);
    }
}
