/*
 * A JobService that runs each backoff job scheduled by SwipeToRefreshService.scheduleRetry. It
 * copies the news id and retry count from the job extras into an intent and enqueues it back to
 * the service for another delete attempt.
 */
package com.quanerex.notificationcenter.service;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;

public class SwipeToRefreshScheduler extends JobService {

    /**
     * Starts at 131072 (128 * 1024); scheduleRetry takes and increments it for every job it
     * schedules.
     */
    public static int nextJobId = 128 * 1024;

    @Override
    public final boolean onStartJob(JobParameters params) {
        String newsId = params.getExtras().getString(
            SwipeToRefreshService.NEWS_ID);
        int retry = params.getExtras().getInt(
            SwipeToRefreshService.NEWS_RETRY, RetryDefaults.DEFAULT_RETRY);
        Intent intent = new Intent();
        intent.putExtra(SwipeToRefreshService.NEWS_ID, newsId);
        intent.putExtra(SwipeToRefreshService.NEWS_RETRY, retry);
        SwipeToRefreshService service = new SwipeToRefreshService();
        service.enqueueIntent(getApplicationContext(), intent);
        // Returning false tells the scheduler that the job's work is done, because the delete
        // itself runs in the enqueued service.
        return false;
    }

    @Override public final boolean onStopJob(final JobParameters params) {
        return false;
    }
}
