/*
 * Runs a contact sync as a scheduled job. onStartJob hands the shared syncer a callback that
 * reports the job finished without rescheduling, and onStopJob asks the same syncer to stop.
 */
package com.mercadopago.android.multiplayer.contacts.services;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

import base.log.AppLogger;

public class ContactSyncJobService extends JobService {

    @Override
    public boolean onStartJob(final JobParameters jobParameters) {
        AppLogger.log(" ContactSyncJobService onStartJob ");
        getSyncer().startJobSync(new Runnable() {
            @Override
            public void run() {
                AppLogger.log(" ContactSyncJobService onStartJob: finished execution ");
                ContactSyncJobService.this.jobFinished(jobParameters, false);
            }
        });
        // Returning true keeps the job open until the callback calls jobFinished.
        return true;
    }

    private ContactSyncer getSyncer() {
        return ContactSyncHelper.getSyncer(getApplicationContext());
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        AppLogger.log(" ContactSyncJobService onStopJob ");
        getSyncer().stopSync();
        // Returning true asks the dispatcher to retry the interrupted job later.
        return true;
    }
}
