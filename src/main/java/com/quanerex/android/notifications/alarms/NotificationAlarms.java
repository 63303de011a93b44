package com.quanerex.android.notifications.alarms;

import android.content.Context;
import android.content.Intent;

import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession;
import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.notifications.broadcastreceivers.ScheduleBroadcastReceiver;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Static helpers for scheduled notification alarms. The constructor is private, so the instance
 * field is the only object.
 */
public final class NotificationAlarms {

    public static final NotificationAlarms instance = new NotificationAlarms();

    private NotificationAlarms() {
    }

    public static Intent createAlarmIntent(Context context, Map<String, String> extras) {
        // The intent is explicit, so only ScheduleBroadcastReceiver receives it. Every entry of
        // extras becomes a string extra.
        Intent intent = new Intent(context, ScheduleBroadcastReceiver.class);
        intent.setAction("com.quanerex.android.commons.logging.ACTION_FIRED");
        for (Map.Entry<String, String> entry : extras.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        return intent;
    }

    public static void trackDevice(final Context context, final String trackingPath) {
        // Sends exactly one entry, device_id, under the given path.
        Map<String, ?> data = MapsKt.mapOf(new Pair("device_id", MobileDeviceProfileSession.getDeviceId(context)));
        MeliDataTracker.trackEvent(trackingPath).withData(data).send();
    }
}
