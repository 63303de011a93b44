/*
 * Turns an incoming intent into a DeviceAction, adds it to the shared queue, then enqueues the
 * processor to work on it. The action string chooses the type. The extras supply the registration
 * id, access token and user id, and a missing id or user falls back as shown below.
 */
package com.quanerex.android.notifications.devices.services.jobs;

import android.content.Intent;
import android.text.TextUtils;

import com.google.firebase.iid.FirebaseInstanceId;
import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.notifications.devices.services.AbstractJobIntentService;
import com.quanerex.android.notifications.devices.services.DevicesRegistrationProcessor;

import java.util.Date;

public class DevicesRegistrationService extends AbstractJobIntentService {

    public DevicesRegistrationQueueHandler getQueueHandler() {
        return DevicesRegistrationQueueHandler.getInstance(this.getApplicationContext());
    }

    private static final int JOB_ID = 1;

    @Override
    protected void onHandleWork(Intent intent) {
        final String action = intent.getAction();
        final String registrationExtra = intent.getStringExtra("REGISTRATION_ID_EXTRA");
        final String accessTokenExtra = intent.getStringExtra("ACCESS_TOKEN_EXTRA");
        final String userId = intent.getStringExtra("USER_ID_EXTRA");

        // Empty extras fall back to the current Firebase token and to the session's user id.
        String registrationId = TextUtils.isEmpty(registrationExtra) ? FirebaseInstanceId.getInstance().getToken() : registrationExtra;
        String userIdSetter = TextUtils.isEmpty(userId) ? AuthSession.getUserId() : userId;

        DeviceAction.ActionType actionType = null;
        // Any other action string leaves the type null; the action is still queued, and the
        // processor then leaves it in place without sending it.
        if ("UNREGISTER".equals(action)) {
            actionType = DeviceAction.ActionType.UNREGISTER;
        } else if ("GCM_REGISTERED".equals(action)) {
            actionType = DeviceAction.ActionType.REGISTER;
        }

        DeviceAction deviceAction = new DeviceAction();
        deviceAction.setActionType(actionType);
        deviceAction.setActionDate(new Date());
        // The token is often null; for example, EnqueuerJobsScheduler sets no token extra.
        deviceAction.setAccessToken(accessTokenExtra);
        deviceAction.setRegistrationId(registrationId);
        deviceAction.setUserId(userIdSetter);
        this.getQueueHandler().addNewAction(deviceAction);
        JobIntentServiceFactory.getJobIntentServiceInstance(DevicesRegistrationProcessor.class).enqueueWork(getApplicationContext(), null);
    }

    @Override
    protected int getJobId() {
        return JOB_ID;
    }
}
