/*
 * Sends delivery acknowledgements for received push notifications to the notifications REST API,
 * and retries those still held in the resend store. send and resend each check the flag from
 * AckNotificationFeature, then get a token through fetchAccessToken, which reads the signed-in
 * session's token or requests an application token. Only after that do they enqueue the call in
 * sendAckNotificationAsync. The token is kept in the accessToken field, which each callback reads
 * when building the request. When resending is enabled, any response to an ack removes its entry
 * from the ResendNotificationManager, so entries stay stored until a response arrives.
 */
package com.quanerex.android.notifications.services;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.quanerex.android.authentication.ApplicationTokenConfig;
import com.quanerex.android.authentication.ApplicationTokenError;
import com.quanerex.android.authentication.ApplicationTokenListener;
import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.authentication.MobileDeviceProfileSession;
import com.quanerex.android.notifications.api.NotificationsAPI;
import com.quanerex.android.notifications.api.models.NotificationArrivedBody;
import com.quanerex.android.notifications.handlers.AckFeatureFlagCheckerHandler;
import com.quanerex.android.notifications.managers.ResendNotificationManager;
import com.quanerex.android.notifications.managers.models.NotificationResend;
import com.quanerex.android.notifications.misc.NotificationUtils;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The service to send ack notification when you received.
 */
public class AckNotificationService {

    //--------------------------------------------------------------------------------------------
    //region Variables
    //--------------------------------------------------------------------------------------------
    private final Context applicationContext;
    private final AckNotificationFeature ackNotificationFeature;
    /**
     * Last token obtained by fetchAccessToken; it is written just before onTokenSuccess runs, so
     * the callbacks read the same value they are passed.
     */
    private String accessToken;
    /**
     * Created once in the constructor and shared by resend and by the response callback of every
     * ack.
     */
    private ResendNotificationManager resendNotificationManager;
    //endregion

    //--------------------------------------------------------------------------------------------
    //region Constructor
    //--------------------------------------------------------------------------------------------
    AckNotificationService(final Context context,
            final AckNotificationFeature ackNotificationFeature) {
        applicationContext = context;
        this.ackNotificationFeature = ackNotificationFeature;
        // The field is still null at this point, so the getter builds the manager from the
        // application context.
        resendNotificationManager = getResendNotificationManager();
    }
    //endregion

    //--------------------------------------------------------------------------------------------
    //region Public methods
    //--------------------------------------------------------------------------------------------

    /**
     * Creates the {@link AckNotificationService}
     *
     * @param context The context
     * @return {@link AckNotificationService}
     * @see {@link AckNotificationService}
     */
    public static AckNotificationService with(final Context context) {
        // Stores the application context instead of the passed one; the feature flag is not cached
        // and is read again on every send or resend call.
        return new AckNotificationService(context.getApplicationContext(),
                new AckNotificationFeature());
    }

    /**
     * Send the ack notification for the notification id
     *
     * @param bundle The bundle with the notification data
     */

    public void send(final Bundle bundle) {
        // When the flag is off, no token is fetched, nothing is sent and the bundle is never read.
        if (ackNotificationFeature.isActive()) {

            final String validationKey = bundle.getString("validation_key");
            // Both values are read before the token fetch and captured by the callback, which may
            // run later on another thread when an application token is requested.
            final String notificationOrNewsId = NotificationUtils.getNotificationIdentifier(bundle);

            fetchAccessToken(new AckTokenCallback() {
                @Override
                public void onTokenSuccess(final String accessToken) {
                    final String deviceId = MobileDeviceProfileSession.SecureRandomId.getValue(
                            applicationContext);

                    // Both values must be non-empty, otherwise the token is fetched but no request
                    // goes out; for example, a bundle without validation_key is ignored with no
                    // error.
                    if (!TextUtils.isEmpty(validationKey) && !TextUtils
                            .isEmpty(notificationOrNewsId)) {
                        sendAckNotificationAsync(validationKey, deviceId, notificationOrNewsId,
                                AckNotificationService.this.accessToken);
                    }
                }
            });
        }
    }

    /**
     * Resend notification flow
     */

    public void resend() {
        if (ackNotificationFeature.isActive()) {
            fetchAccessToken(new AckTokenCallback() {
                @Override
                public void onTokenSuccess(final String accessToken) {
                    final String deviceId = MobileDeviceProfileSession.SecureRandomId.getValue(
                            applicationContext);

                    // A null or empty list ends the flow after the token fetch without any
                    // request.
                    final List<NotificationResend> notifications = resendNotificationManager
                            .getNotificationsToResend();
                    if (notifications != null && !notifications.isEmpty()) {
                        for (final NotificationResend notificationResend : notifications) {
                            // The retry count is raised before each request is enqueued, so an
                            // attempt counts even if the call later fails or never answers.
                            resendNotificationManager.updateNotificationRetryCount(
                                    notificationResend.getId());
                            sendAckNotificationAsync(notificationResend.getValidationKey(),
                                    deviceId, notificationResend.getId(),
                                    AckNotificationService.this.accessToken);
                        }
                    }
                }
            });
        }
    }
    //endregion

    //--------------------------------------------------------------------------------------------
    //region Private methods
    //--------------------------------------------------------------------------------------------

    private void sendAckNotificationAsync(final String validationKey, final String deviceId,
            final String notificationOrNewsId, String accessToken) {
        // The device id and validation key go in the request body, and the notification id and
        // token are separate call arguments. enqueue runs the call asynchronously, so send and
        // resend return before any answer arrives.
        getNotificationApi().notificationArrived(notificationOrNewsId, accessToken,
                new NotificationArrivedBody(deviceId, validationKey))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(final Call<ResponseBody> call,
                            final Response<ResponseBody> response) {
                        // Retrofit calls onResponse for any HTTP status, so any server reply, not
                        // only a 2xx one, removes the entry when resend is enabled; network
                        // failures leave it stored for a later resend.
                        if (AckFeatureFlagCheckerHandler.isResendEnabled(applicationContext)) {
                            resendNotificationManager.removeNotification(notificationOrNewsId);
                        }
                    }

                    @Override
                    public void onFailure(final Call<ResponseBody> call, final Throwable t) {
                        // Nothing to do here
                    }
                });
    }

    private void fetchAccessToken(final AckTokenCallback callback) {
        // A signed-in session takes priority: its token is read and the callback runs
        // synchronously on the caller's thread.
        if (AuthSession.getSession() != null) {
            accessToken = AuthSession.getAccessToken();
            callback.onTokenSuccess(accessToken);
        } else if (ApplicationTokenConfig.isEnabled()) {
            AuthSession.requestApplicationToken(new ApplicationTokenListener() {
                @Override
                public void success(final String accessToken) {
                    AckNotificationService.this.accessToken = accessToken;
                    callback.onTokenSuccess(AckNotificationService.this.accessToken);
                }

                // A failed application-token request also ends the flow without a callback, so the
                // ack is dropped for this call.
                @Override
                public void failure(final ApplicationTokenError error) {

                }
            });
        }
    }

    /**
     * Creates the manager lazily; after the constructor has run, it returns the same instance on
     * every call.
     */
    private ResendNotificationManager getResendNotificationManager() {
        if (resendNotificationManager == null) {
            resendNotificationManager = ResendNotificationManager.with(applicationContext);
        }

        return resendNotificationManager;
    }

    /**
     * Package-private and non-final, so a subclass in the same package can override it; each call
     * goes through NotificationService.getNotificationInterface again.
     */
    NotificationsAPI getNotificationApi() {
        return NotificationService.getNotificationInterface();
    }

    /**
     * Has only a success path; the failure branches in fetchAccessToken never invoke it.
     */
    private interface AckTokenCallback {

        void onTokenSuccess(final String accessToken);
    }
    //endregion
}
