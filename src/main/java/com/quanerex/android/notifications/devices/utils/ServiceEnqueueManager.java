/*
 * Sends device-registration work to one of two scheduling backends, chosen once when the singleton
 * is built. WorkManager classes are used if the feature flag is active, and job-scheduler classes
 * otherwise. In either case the updater and the enqueuer receive the same coordinator object, so
 * enqueueing, device-id updates and retries all share one coordinator. The public methods only
 * delegate. The flag is read only in the constructor, so a later change to it does not switch the
 * backend of the existing instance.
 */
package com.quanerex.android.notifications.devices.utils;

import android.content.Context;

import com.quanerex.android.notifications.devices.services.jobs.CoordinatorDeviceJobsScheduler;
import com.quanerex.android.notifications.devices.services.jobs.EnqueuerJobsScheduler;
import com.quanerex.android.notifications.devices.services.jobs.UpdaterDeviceIdJobsScheduler;
import com.quanerex.android.notifications.devices.services.workmanager.CoordinatorDeviceWorkManager;
import com.quanerex.android.notifications.devices.services.workmanager.EnqueuerWorkManager;
import com.quanerex.android.notifications.devices.services.workmanager.UpdaterDeviceIdWorkManager;
import com.quanerex.android.notifications.event.NotificationsDeviceEvent;
import com.quanerex.android.notifications.services.WorkManagerFeatureFlag;

import java.util.Date;

public final class ServiceEnqueueManager {

    private WorkManagerFeatureFlag workManagerFeatureFlag;

    private CoordinatorDeviceUpdate coordinatorDeviceUpdate;

    private UpdaterDeviceId updaterDeviceId;

    private EnqueuerManager enqueuerManager;

    private static ServiceEnqueueManager instance;

    private ServiceEnqueueManager() {
        // The lazy getter is needed here because the flag field is still null while the
        // constructor runs.
        if (getWorkManagerFeatureFlag().isActive()) {
            coordinatorDeviceUpdate = new CoordinatorDeviceWorkManager();
            // The casts hold because the coordinator was created with the matching concrete type
            // just above.
            updaterDeviceId = new UpdaterDeviceIdWorkManager(
                (CoordinatorDeviceWorkManager) coordinatorDeviceUpdate);
            enqueuerManager = new EnqueuerWorkManager(
                (CoordinatorDeviceWorkManager) coordinatorDeviceUpdate);
        } else {
            coordinatorDeviceUpdate = new CoordinatorDeviceJobsScheduler();
            updaterDeviceId = new UpdaterDeviceIdJobsScheduler(
                (CoordinatorDeviceJobsScheduler) coordinatorDeviceUpdate);
            enqueuerManager = new EnqueuerJobsScheduler(
                (CoordinatorDeviceJobsScheduler) coordinatorDeviceUpdate);
        }
    }

    public static ServiceEnqueueManager getInstance() {

        // Synchronizing on the class lets only one thread construct the instance when several make
        // the first call together.
        synchronized (ServiceEnqueueManager.class) {
            if (instance == null) {
                instance = new ServiceEnqueueManager();
            }
            return instance;
        }
    }

    private WorkManagerFeatureFlag getWorkManagerFeatureFlag() {
        if (workManagerFeatureFlag == null) {
            workManagerFeatureFlag = new WorkManagerFeatureFlag();
        }
        return workManagerFeatureFlag;
    }

    public void enqueueProcessor(Context context) {
        enqueuerManager.enqueueProcessor(context);
    }

    public void enqueueService(Context context, String url, String token, String brand) {
        enqueuerManager.enqueueService(context, url, token, brand);
    }

    public void updateDeviceId(NotificationsDeviceEvent event, Date lastDeviceUpdate) {
        updaterDeviceId.updateDeviceId(event, lastDeviceUpdate);
    }

    /**
     * A retry is a one-shot, non-periodic coordination with no work data, delayed by latency.
     */
    public void handleRetry(Context context, long latency) {
        coordinatorDeviceUpdate.coordinateDeviceUpdate(context, null, latency, false);
    }
}
