/*
 * Takes the head of the shared device action queue and sends it to the devices API as a register
 * or unregister call, blocking until that call's callback has run. Before sending,
 * checkActionStatus makes sure an access token and a device id exist and keeps the token in the
 * accessToken field, which RegisterAction and UnregisterAction then receive, so it must run before
 * processAction. If the check fails, the action goes to the back of the queue and a retry is
 * scheduled. Any exception is reported to CrashTracker.
 */
package com.quanerex.android.notifications.devices.services.workmanager;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.quanerex.android.authentication.ApplicationTokenCallback;
import com.quanerex.android.authentication.ApplicationTokenError;
import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.authentication.AuthenticationConfig;
import com.quanerex.android.commons.crashtracking.CrashTracker;
import com.quanerex.android.commons.crashtracking.TrackableException;
import com.quanerex.android.notifications.devices.services.jobs.DeviceAction;
import com.quanerex.android.notifications.devices.services.jobs.DevicesRegistrationQueueHandler;
import com.quanerex.android.security.device.MobileDeviceProfileSession;

import java.util.concurrent.CountDownLatch;

public class DeviceRegistrationProcessorWorkManager extends Worker {

    private DevicesRegistrationQueueHandler actionsQueueHandler;
    private DevicesRequestCallback devicesRequestCallback;
    private String accessToken;

    public DeviceRegistrationProcessorWorkManager(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {

        try {
            actionsQueueHandler = DevicesRegistrationQueueHandler.getInstance(getApplicationContext());
            doProcess();

            return Result.a();
        } catch (Exception ee) {
            CrashTracker.trackException(new TrackableException("Error des/registering devices to push notifications (processor)", ee));
            return Result.c();
        }
    }

    private void doProcess() {
        synchronized (this) {
            DeviceAction action = actionsQueueHandler.head();

            if (action != null) {
                // The callback reads the queue head again in its constructor, and it later removes
                // or requeues that action.
                devicesRequestCallback = new DevicesRequestCallback(getApplicationContext(), actionsQueueHandler);

                if (checkActionStatus(action)) {
                    processAction(action);
                } else {
                    actionsQueueHandler.processLater(action);
                    // With pending actions and fewer than five retries, handleRetry waits 4, 8,
                    // 16, 32, then 64 seconds; its retry count is static, so all callbacks share
                    // it.
                    devicesRequestCallback.handleRetry();
                }
            }
        }
    }

    /**
     * Looks for a token in this order: the action's own token, then the session token if a session
     * exists, then, if application tokens are enabled, a newly requested one. A latch blocks until
     * success or failure fires. On failure or interrupt, the result stays empty.
     */
    private String getActionAccessToken(DeviceAction action) {
        accessToken = action.retrieveAccessToken();

        if (TextUtils.isEmpty(accessToken) && AuthSession.getSession() != null) {
            accessToken = AuthSession.getAccessToken();
        }

        if (TextUtils.isEmpty(accessToken)) {
            try {
                final CountDownLatch latch = new CountDownLatch(1);

                if (AuthenticationConfig.isApplicationTokenEnabled()) {
                    AuthSession.requestApplicationToken(new ApplicationTokenCallback() {
                        @Override
                        public void success(String token) {
                            accessToken = token;
                            latch.countDown();
                        }

                        @Override
                        public void failure(ApplicationTokenError e) {
                            latch.countDown();
                        }
                    });

                    latch.await();
                }
            } catch (InterruptedException ignored) {
                // Ignore ...
            }
        }

        return accessToken;
    }

    private void processAction(DeviceAction action) {
        // The InterruptedException catch comes first, so an interrupted wait does not requeue the
        // action here. Any other failure, such as a non-numeric user id in RegisterAction, does
        // requeue it.
        try {
            if (action.isRegister()) {
                register(action);
            } else if (action.isUnregister()) {
                unregister(action);
            } else {
                // An action that is neither register nor unregister goes to the back of the queue
                // instead of being dropped.
                actionsQueueHandler.processLater(action);
            }
        } catch (InterruptedException ignored) {
            // Ignore ...
        } catch (Throwable ignored) {// If the action failed, it is moved to the end of the queue
            actionsQueueHandler.processLater(action);
        }
    }

    private void unregister(DeviceAction action) throws InterruptedException {
        UnregisterAction unregisterAction = new UnregisterAction(getApplicationContext(), devicesRequestCallback, accessToken);

        unregisterAction.unregister(action);
    }

    private void register(DeviceAction action) throws InterruptedException {
        RegisterAction registerAction = new RegisterAction(getApplicationContext(), devicesRequestCallback, accessToken);

        registerAction.register(action);
    }

    /**
     * True only with a non-empty token and a non-empty device id. The token is written onto the
     * action even when the device id check then fails.
     */
    private boolean checkActionStatus(DeviceAction action) {
        if (TextUtils.isEmpty(accessToken)) {
            accessToken = getActionAccessToken(action);
        }

        if (TextUtils.isEmpty(accessToken)) {
            return false;
        }

        action.setAccessToken(accessToken);

        return !TextUtils.isEmpty(MobileDeviceProfileSession.getDeviceId(getApplicationContext()));
    }

    @Override
    public String toString() {
        return "DevicesRegistrationProcessor{" +
                "accessToken='" + accessToken + '\'' +
                ", actionsQueueHandler=" + actionsQueueHandler +
                ", mContext=" + getApplicationContext() +
                ", }";
    }
}
