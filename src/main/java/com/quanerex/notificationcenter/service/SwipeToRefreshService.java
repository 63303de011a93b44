/*
 * Deletes one notification per work item and retries failed deletes with growing delays.
 * onHandleWork stores the id and attempt count in fields, starts the asynchronous delete and
 * blocks on a one-count latch. scheduleRetry reads those fields, releases the latch and either
 * schedules a JobScheduler job for the next attempt or, after attempt 4, publishes a
 * delete-failure event. onCreate registers the bus with the same RequesterId that tags the REST
 * client, and onDestroy unregisters it.
 */
package com.quanerex.notificationcenter.service;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;

import com.quanerex.android.data_dispatcher.core.DataDispatcher;
import com.quanerex.android.notifications.devices.services.AbstractJobIntentService;
import com.quanerex.android.restclient.RestClient;
import com.quanerex.android.restclient.adapter.bus.RestClientBus;
import com.quanerex.android.restclient.adapter.bus.tag.RequesterId;
import com.quanerex.notificationcenter.events.NotificationCenterDeleteFail;
import com.quanerex.notificationcenter.mvp.NotificationCenterApi;

import java.util.concurrent.CountDownLatch;

/**
 * This service handles the deletion of the notification, and the feedback. If the delete fails
 * it schedules retries with a Job.
 */
public class SwipeToRefreshService extends AbstractJobIntentService {

    public static final String NEWS_ID = "NEWS_ID";
    public static final String NEWS_RETRY = "NEWS_RETRY";

    public String newsId;

    public int retryCount;

    public CountDownLatch latch;

    public RequesterId requesterId;

    public NotificationCenterApi newsApi;

    @Override public final void onCreate() {
        super.onCreate();
        requesterId = RequesterId.from("SWIPE_TO_DELETE_PROXY_KEY");
        RestClientBus.register(this, requesterId);
    }

    @Override public final void onHandleWork(final Intent intent) {

        String newsId = intent.getStringExtra(NEWS_ID);
        // When the intent carries no retry extra, counting starts from
        // RetryDefaults.DEFAULT_RETRY.
        int retry = intent.getIntExtra(NEWS_RETRY, RetryDefaults.DEFAULT_RETRY);

        // A null or empty id does nothing, so no request is sent and no latch is created.
        if (!TextUtils.isEmpty(newsId)) {
            this.newsId = newsId;
            this.retryCount = retry;
            // A fresh latch per work item, so the wait below covers only this delete.
            latch = new CountDownLatch(1);
            // Built lazily once per service instance and reused for later work items on it.
            if (newsApi == null) {
                RestClient.RestClientBuilder builder = RestClient.createBuilder("https://frontend.shop.example");
                // Tags requests with the RequesterId registered on the bus in onCreate.
                builder.tags.put(RequesterId.class, requesterId);
                newsApi = (NotificationCenterApi) builder.createService(NotificationCenterApi.class);
            }
            newsApi.deleteNews(newsId).enqueue(new SwipeToRefreshCallback(this));

            try {
                // Keeps the worker thread busy until the latch is counted down; an interrupt ends
                // the wait silently.
                latch.await();
            } catch (final InterruptedException ignored) {
            }
        }
    }

    @Override public final void onDestroy() {
        super.onDestroy();
        RestClientBus.unregister(this,requesterId);
    }

    public final void scheduleRetry() {
        // Released first, so onHandleWork returns whether or not another attempt is scheduled.
        latch.countDown();
        String newsId = this.newsId;
        int retry = this.retryCount;
        // Attempt 4 or higher stops retrying and publishes a NotificationCenterDeleteFail carrying
        // the id on the notification center topic instead.
        if (retry >= 4) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("notification_center_action_delete_fail",
                new NotificationCenterDeleteFail(newsId));
            DataDispatcher.Companion.publish("notification_center_topic",
                bundle);
        } else {
            // Exponential backoff before the next delete attempt
            double power = (retry % 5) + 2.0d;
            long minLatency = Double.valueOf(1000.0d * Math.pow(2.0d, power)).longValue();
            Context context = this.getApplicationContext();
            ComponentName componentName =
                new ComponentName(context, SwipeToRefreshScheduler.class);
            PersistableBundle persistableBundle = new PersistableBundle();
            persistableBundle.putString(NEWS_ID, newsId);
            // The incremented count travels in the job extras, so the next run knows how many
            // attempts have been made.
            persistableBundle.putInt(NEWS_RETRY, retry + 1);
            // Incrementing the shared counter gives each job its own id, so a new schedule does
            // not replace a pending one with the same id.
            JobInfo.Builder builder = new JobInfo.Builder(SwipeToRefreshScheduler.nextJobId++, componentName);
            builder.setMinimumLatency(minLatency);
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
            builder.setExtras(persistableBundle);
            JobScheduler jobScheduler =
                (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            jobScheduler.schedule(builder.build());
        }
    }

    public static class SwipeToRefreshServiceReceiver extends BroadcastReceiver {
        @Override public final void onReceive(final Context context, final Intent intent) {
            String newsId = intent.getStringExtra(NEWS_ID);
            // Copies the id and retry count from the broadcast into a new intent and passes it to
            // a new service instance's enqueueIntent.
            int retry = intent.getIntExtra(NEWS_RETRY, RetryDefaults.DEFAULT_RETRY);

            Intent serviceIntent = new Intent();
            serviceIntent.putExtra(SwipeToRefreshService.NEWS_ID, newsId);
            serviceIntent.putExtra(SwipeToRefreshService.NEWS_RETRY, retry);
            SwipeToRefreshService service = new SwipeToRefreshService();
            service.enqueueIntent(context, serviceIntent);
        }
    }
}
