/*
 * Schedules and runs a system job whose only work is to enqueue the devices registration
 * processor. scheduleDelayed registers the job under the given id, so a later call with the same
 * id replaces the pending job. The job runs only after the delay has passed and some network is
 * connected.
 */
package com.quanerex.android.notifications.devices.jobs;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

import com.quanerex.android.notifications.devices.services.DevicesRegistrationProcessor;
import com.quanerex.android.notifications.devices.services.jobs.JobIntentServiceFactory;

public class DevicesRegistrationProcessorScheduler extends JobService {

    public static void scheduleDelayed(Context context, long delay, int jobId) {
        JobInfo.Builder builderDelayed = new JobInfo.Builder(jobId, new ComponentName(context, DevicesRegistrationProcessorScheduler.class));
        builderDelayed.setMinimumLatency(delay);
        builderDelayed.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
        JobScheduler scheduler = (JobScheduler)context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        scheduler.schedule(builderDelayed.build());
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        // Returning false tells the system this job is finished, since the processing continues in
        // the enqueued work rather than in the job itself.
        JobIntentServiceFactory.getJobIntentServiceInstance(DevicesRegistrationProcessor.class).enqueueWork(getApplicationContext(), null);
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // No reschedule is requested if the system stops the job.
        return false;
    }

}
