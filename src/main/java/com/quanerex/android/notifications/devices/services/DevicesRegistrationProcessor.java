/*
 * Works off the persisted device action queue, one entry per run. onHandleWork loads the shared
 * queue, and doProcess takes its head without removing it. If an access token and a device id are
 * at hand, the action goes to RegisterAction or UnregisterAction with a callback built on the
 * queue; otherwise the action is kept for later and the callback's retry handling is called. The
 * accessToken field is shared by these steps and kept on this instance, so a token is looked up
 * only while it is empty.
 */
package com.quanerex.android.notifications.devices.services;

import android.content.Intent;
import android.text.TextUtils;

import com.quanerex.android.authentication.ApplicationTokenAvailability;
import com.quanerex.android.authentication.ApplicationTokenCallback;
import com.quanerex.android.authentication.ApplicationTokenError;
import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.authentication.MobileDeviceProfileSession;
import com.quanerex.android.notifications.devices.services.jobs.DeviceAction;
import com.quanerex.android.notifications.devices.services.jobs.DevicesRegistrationQueueHandler;
import com.quanerex.android.notifications.devices.services.workmanager.DevicesRequestCallback;
import com.quanerex.android.notifications.devices.services.workmanager.RegisterAction;
import com.quanerex.android.notifications.devices.services.workmanager.UnregisterAction;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.concurrent.CountDownLatch;

@SuppressFBWarnings(
        value={"PRMC_POSSIBLY_REDUNDANT_METHOD_CALLS"},
        justification="...")
public class DevicesRegistrationProcessor extends AbstractJobIntentService {

    private static final int JOB_ID = 2;
    String accessToken;
    private DevicesRequestCallback devicesRequestCallback;
    DevicesRegistrationQueueHandler actionsQueue;

    @Override
    protected void onHandleWork(Intent intent) {
        actionsQueue = DevicesRegistrationQueueHandler.getInstance(getApplicationContext());
        doProcess();
    }

    // Synchronized on this instance, so overlapping calls on it take the head one at a time. Only
    // the head is handled in a run; later entries wait for another run.
    private synchronized void doProcess() {
        DeviceAction action = actionsQueue.head();
        if (action != null) {
            // A new callback bound to the queue is created for each handled action and passed to
            // the register or unregister action below.
            devicesRequestCallback = new DevicesRequestCallback(getApplicationContext(), actionsQueue);
            if (checkActionStatus(action)) {
                processAction(action);
            } else {
                actionsQueue.processLater(action);
                devicesRequestCallback.handleRetry();
            }
        }
    }

    private String getActionAccessToken(DeviceAction action) {
        String actionToken = action.retrieveAccessToken();
        // Sources are tried in order: first the token carried by the action, which is consumed so
        // it is used only once, then the session's token when a session exists. Example: an action
        // queued by EnqueuerJobsScheduler carries no token, so a logged-in session supplies it.
        accessToken = TextUtils.isEmpty(actionToken) && AuthSession.getSession() != null ? AuthSession.getAccessToken() : actionToken;

        if (TextUtils.isEmpty(accessToken)) {
            try {
                final CountDownLatch latch = new CountDownLatch(1);

                // As a last resort an application token is requested, and the latch blocks this
                // worker thread until either callback fires. On failure the field stays empty; if
                // no application token is available, the empty value is returned at once.
                if (ApplicationTokenAvailability.isAvailable()) {
                    AuthSession.requestApplicationToken(new ApplicationTokenCallback() {
                        @Override
                        public void success(String token) {
                            DevicesRegistrationProcessor.this.accessToken = token;
                            latch.countDown();
                        }

                        @Override
                        public void failure(ApplicationTokenError error) {
                            latch.countDown();
                        }
                    });

                    latch.await();
                }
            } catch (InterruptedException e) {

            }
        }

        return accessToken;
    }

    private void processAction(DeviceAction action) {
        try {
            if (action.isRegister()) {
                register(action);
            } else if (action.isUnregister()) {
                unregister(action);
            } else {
                // An action with no type is neither sent nor removed, so it stays at the head of
                // the queue.
                actionsQueue.processLater(action);
            }
        } catch (InterruptedException e) {
            // do nothing
        } catch (Throwable e) {
            // Any other failure keeps the action queued; processLater rewrites the stored queue
            // only for a dirty action.
            actionsQueue.processLater(action);
        }
    }

    @SuppressFBWarnings(
            value={"DLS_DEAD_LOCAL_STORE"},
            justification="working parcelable implementation")
    private void unregister(DeviceAction action) throws InterruptedException {
        UnregisterAction unregisterAction = new UnregisterAction(getApplicationContext(), devicesRequestCallback, accessToken);
        unregisterAction.unregister(action);
    }

    @SuppressFBWarnings(
            value={"DLS_DEAD_LOCAL_STORE","NAB_NEEDLESS_BOXING_VALUEOF"},
            justification="..")
    private void register(DeviceAction action) throws InterruptedException {
        RegisterAction registerAction = new RegisterAction(getApplicationContext(), devicesRequestCallback, accessToken);
        registerAction.register(action);
    }

    //Obtains an access token if none is held yet and checks that a device id exists
    private boolean checkActionStatus(DeviceAction action) {
        if (TextUtils.isEmpty(accessToken)) {
            accessToken = getActionAccessToken(action);
        }

        if (TextUtils.isEmpty(accessToken)) {
            return false;
        } else {
            // The resolved token is written back onto the action before the device id check.
            action.setAccessToken(accessToken);
        }
        // Without a non-empty secure random id, the action is deferred even when a token exists.
        return !TextUtils.isEmpty(MobileDeviceProfileSession.SecureRandomId.getValue(getApplicationContext()));
    }

    @Override
    protected int getJobId() {
        return JOB_ID;
    }
}
