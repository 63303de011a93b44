/*
 * Marks notifications as read on the server. init registers a single instance on both the
 * notifications event bus and the REST client bus. A NotificationReadMarkUpdate then reaches
 * onEventAsync, which calls putReadMark with the news id and device id. Callbacks tagged with
 * request id 1 ignore success and log failure.
 */
package com.quanerex.android.notifications.handlers;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;

import com.quanerex.android.notifications.api.models.ReadMarkBody;
import com.quanerex.android.notifications.managers.NotificationManager;
import com.quanerex.android.notifications.services.NotificationService;
import com.quanerex.android.restclient.adapter.bus.RestClientBus;
import com.quanerex.android.restclient.adapter.bus.annotation.BusRequest;
import com.quanerex.android.restclient.adapter.bus.entity.RequestException;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Handler to manage read marks for notifications.
 */
public final class NotificationReadMarkHandler {

    private static final String TAG = "NotificationReadMarkHandler";

    private static NotificationReadMarkHandler instance;

    /**
     * Register itself in the notification event bus and the rest client bus
     */
    @SuppressFBWarnings(justification = "...", value = { "LI_LAZY_INIT_UPDATE_STATIC" })
    public static void init() {

        // Once the instance exists, repeated init calls register nothing further.
        if (instance == null) {
            instance = new NotificationReadMarkHandler();
            NotificationManager.getNotificationsEventBus().register(instance);
            RestClientBus.register(instance);
        }
    }

    private NotificationReadMarkHandler() {
        super();
    }

    public void onEventAsync(NotificationReadMarkUpdate notificationReadMarkUpdate) {

        updateReadMark(notificationReadMarkUpdate.getNewsId(),
            notificationReadMarkUpdate.getDeviceId());
    }

    /**
     * Call the REST API to mark a notification as read
     *
     * @param newsId notification id.
     */
    private void updateReadMark(String newsId, String deviceId) {
        try {
            // A null or empty news id sends no request.
            if (!TextUtils.isEmpty(newsId)) {

                // Both flags in ReadMarkBody are passed as true, together with the device id from
                // the event.
                NotificationService.getNotificationInterface()
                    .putReadMark(newsId, new ReadMarkBody(true, true, deviceId));
            }
        } catch (Exception ignored) {
            // Failures are deliberately ignored
        }
    }

    /**
     * Event bus callback
     */
    @BusRequest(requestId = 1)
    public void onPutReadSuccess(Response<ResponseBody> response) {
    }

    /**
     * Event bus callback
     */
    @BusRequest(requestId = 1)
    @SuppressLint({ "LongLogTag"})
    public void onPutReadFailure(RequestException requestException) {
        // Only failures leave a trace, as an error log with the exception attached.
        Log.e(TAG, "update failure", requestException);
    }

    /**
     * Event payload for read marks; its setters and device id getter are package-private, so only
     * this package can change the fields or read the device id.
     */
    public static class NotificationReadMarkUpdate {

        private String newsId;
        private String deviceId;

        public NotificationReadMarkUpdate(String newsId, String deviceId) {
            this.newsId = newsId;
            this.deviceId = deviceId;
        }

        public String getNewsId() {
            return newsId;
        }

        void setNewsId(String newsId) {
            this.newsId = newsId;
        }

        String getDeviceId() {
            return deviceId;
        }

        void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        @Override
        public String toString() {
            // Used in logs; a null field prints as 'null' inside the quotes.
            return "NotificationReadMarkUpdate{"
                +
                "newsId='" + newsId + '\''
                +
                ", deviceId='" + deviceId + '\''
                +
                '}';
        }
    }
}
