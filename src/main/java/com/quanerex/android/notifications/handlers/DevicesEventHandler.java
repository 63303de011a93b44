/*
 * Handles a device event in two separate steps. First it loads the stored next-update time and
 * asks ServiceEnqueueManager to update the device id when the event forces it or that time has
 * passed. Then it compares the system's notifications-enabled state with the value last saved
 * under ENABLE_NOTIFICATIONS. When they differ, it saves the new state and tracks it with the
 * Firebase instance value and the device id.
 */
package com.quanerex.android.notifications.handlers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationManagerCompat;

import com.google.firebase.iid.FirebaseInstanceId;
import com.quanerex.android.notifications.devices.utils.DeviceCoordinateApiCallRequest;
import com.quanerex.android.notifications.devices.utils.ServiceEnqueueManager;
import com.quanerex.android.notifications.event.NotificationsDeviceEvent;
import com.quanerex.android.notifications.tracks.GenericMelidataTrack;
import com.quanerex.android.security.device.MobileDeviceProfileSession;

import java.util.Calendar;
import java.util.Date;

public class DevicesEventHandler {

    private SharedPreferences sharedPreferences;

    private static Date lastDeviceUpdate;

    public synchronized void onEvent(NotificationsDeviceEvent event) {
        lastDeviceUpdate = DeviceCoordinateApiCallRequest.getInstance()
            .retrieveLastDeviceIdUpdate(event.getContext());
        if (event.isForceUpdate() || shouldUpdateDeviceId()) {
            ServiceEnqueueManager.getInstance().updateDeviceId(event, lastDeviceUpdate);
        }

        // This check must run before the save below, because it assigns sharedPreferences; without
        // it that field is null on the first event.
        if(areNotificationSettingsChanged(event.getContext())) {
            final NotificationManagerCompat notificationManager = NotificationManagerCompat.from(event.getContext());
            sharedPreferences.edit().putBoolean("ENABLE_NOTIFICATIONS", notificationManager.areNotificationsEnabled()).apply();
            GenericMelidataTrack.trackDeviceSettingsNotification(notificationManager.areNotificationsEnabled(),
                    FirebaseInstanceId.getInstance().d(),
                    MobileDeviceProfileSession.getDeviceId(event.getContext()));
        }
    }

    private boolean areNotificationSettingsChanged(final Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The default is true, so on a first run with notifications enabled nothing is tracked,
        // while with them disabled the mismatch triggers a save and a track.
        final boolean isEnabled = sharedPreferences.getBoolean("ENABLE_NOTIFICATIONS", true);
        return NotificationManagerCompat.from(context).areNotificationsEnabled() != isEnabled;
    }

    private boolean shouldUpdateDeviceId() {
        // A stored due time of 21:00 checked at 20:59 gives false, and the update is skipped; the
        // epoch date returned when nothing is stored always gives true.
        return lastDeviceUpdate == null || lastDeviceUpdate.before(
            Calendar.getInstance().getTime());
    }
}
