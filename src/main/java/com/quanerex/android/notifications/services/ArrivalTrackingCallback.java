/*
 * Reports a notification's arrival to the news API once storage statistics are known. On success
 * the device info carries the app, data-only and cache sizes along with the start and end times.
 * On error it carries only the times, and the error message is first tracked as a discarded
 * notification. Both paths build a Gson-backed REST client and read the authorization held by the
 * shared NotificationAcknowledger. They then enqueue the call with a NoOpArrivedCallback bound to
 * that same acknowledger.
 */
package com.quanerex.android.notifications.services;

import com.quanerex.android.commons.core.model.ErrorModel2;
import com.quanerex.android.commons.core.model.StorageSize;
import com.quanerex.android.commons.core.utils.StorageStatsCallback;
import com.quanerex.android.notifications.api.NewsApi;
import com.quanerex.android.notifications.api.models.DeviceInfo;
import com.quanerex.android.notifications.api.models.NotificationArrivedBody;
import com.quanerex.android.notifications.tracks.NotificationErrorTracker;
import com.quanerex.android.restclient.RestClient;

import retrofit2.converter.gson.GsonConverterFactory;

public class ArrivalTrackingCallback implements StorageStatsCallback {

    public final String trackingId;

    public final long startTime;

    public final long endTime;

    public final String userId;

    public final String siteId;

    public final NotificationAcknowledger service;

    public ArrivalTrackingCallback(final NotificationAcknowledger service, final String trackingId,
                            final String userId, final long startTime, final long endTime, final String siteId) {
        this.service = service;
        this.trackingId = trackingId;
        this.userId = userId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.siteId = siteId;
    }

    @Override
    public void onSuccess(final StorageSize storageSize) {
        final long appSize = storageSize.getAppSize();
        final long dataOnlySize = storageSize.getDataOnlySize();
        final long cacheSize = storageSize.getCacheSize();

        DeviceInfo info = new DeviceInfo(startTime, endTime, appSize, dataOnlySize, cacheSize);
        // The authorization is read when the statistics arrive, not in the constructor, so a value
        // stored on the acknowledger in the meantime (for example by ArrivedTokenCallback) is the
        // one sent.
        String authorization = service.authorization;
        RestClient.RestClientBuilder builder = RestClient.createBuilder("https://frontend.marketplace.example");
        builder.addConverterFactory(GsonConverterFactory.create());
        NewsApi api = (NewsApi) builder.createService(NewsApi.class);
        NotificationArrivedBody body = new NotificationArrivedBody(userId, trackingId, info);
        // The call is enqueued asynchronously, so this method returns before the request
        // completes, and its outcome goes to NoOpArrivedCallback.
        api.markNewsArrived(siteId, authorization, body).enqueue(new NoOpArrivedCallback(service));
    }

    @Override
    public void onError(final ErrorModel2 error) {
        // On error the arrival is still reported, but with only the start and end times and no
        // sizes.
        NotificationErrorTracker.trackDiscardedNotification(service.context, error.getErrorMessage());
        DeviceInfo info = new DeviceInfo(startTime, endTime);
        String authorization = service.authorization;
        RestClient.RestClientBuilder builder = RestClient.createBuilder("https://frontend.marketplace.example");
        builder.addConverterFactory(GsonConverterFactory.create());
        NewsApi api = (NewsApi) builder.createService(NewsApi.class);
        NotificationArrivedBody body = new NotificationArrivedBody(userId, trackingId, info);
        api.markNewsArrived(siteId, authorization, body).enqueue(new NoOpArrivedCallback(service));
    }
}
