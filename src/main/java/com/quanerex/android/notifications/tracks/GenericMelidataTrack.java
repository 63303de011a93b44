/*
 * Sends analytics events about notifications through the Melidata Tracker. Each public method
 * builds a map of event data that includes a device id. It then passes the path and map to
 * trackMelidataEvent, which creates the event, attaches the data and sends it.
 */
package com.quanerex.android.notifications.tracks;

import static com.quanerex.android.notifications.tracks.MelidataConstants.DEVICE_ID;
import static com.quanerex.android.notifications.tracks.MelidataConstants.DEVICE_SETTINGS_PATH;
import static com.quanerex.android.notifications.tracks.MelidataConstants.IS_NOTIFICATION_SETTINGS_ENABLE;
import static com.quanerex.android.notifications.tracks.MelidataConstants.REGISTRATION_ID;

import android.content.Context;

import com.quanerex.android.authentication.MobileDeviceProfileSession;
import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.melidata.Tracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static methods; the private constructor prevents instantiation from outside.
 */
public final class GenericMelidataTrack {

    //--------------------------------------------------------------------------------------------
    //region Constructor
    //--------------------------------------------------------------------------------------------

    private GenericMelidataTrack() {
    }
    //endregion

    //--------------------------------------------------------------------------------------------
    //region Public methods
    //--------------------------------------------------------------------------------------------

    /**
     * Track device settings for notifications
     *
     * @param isNotificationsEnable Are notifications enable
     * @param registrationId Token for notifications
     * @param deviceId Device unique Id
     */
    public static void trackDeviceSettingsNotification(final boolean isNotificationsEnable,
            final String registrationId, final String deviceId) {
        // With the keys from MelidataConstants, a call with true, "abc" and "d1" sends
        // {enable=true, registration_id=abc, device_id=d1} to device_settings/notifications.
        final Map<String, Object> data = new HashMap<>();
        data.put(IS_NOTIFICATION_SETTINGS_ENABLE, isNotificationsEnable);
        data.put(REGISTRATION_ID, registrationId);
        data.put(DEVICE_ID, deviceId);
        trackMelidataEvent(DEVICE_SETTINGS_PATH, data);

    }

    /**
     * Track the notification discarded
     *
     * @param error The error
     * @param context The context
     */
    public static void trackDiscartedNotification(final String error, final Context context) {
        final Map<String, Object> data = new HashMap<>();

        // Reports the given error under the discarded event type at /notification; the device id
        // is read from the session through the context rather than passed in.
        data.put("notification_created_error", error);
        data.put("event_type", "discarded");

        final String deviceId = MobileDeviceProfileSession.SecureRandomId.getValue(context);
        data.put(DEVICE_ID, deviceId);

        trackMelidataEvent("/notification", data);
    }
    //endregion

    //--------------------------------------------------------------------------------------------
    //region Private methods
    //--------------------------------------------------------------------------------------------

    private static void trackMelidataEvent(final String path, final Map<String, Object> data) {
        // Each event gets a new builder, so data from one call never reaches another event.
        TrackBuilder trackBuilder = Tracker.trackEvent(path);
        trackBuilder.withData(data);
        trackBuilder.send();
    }
    //endregion
}
