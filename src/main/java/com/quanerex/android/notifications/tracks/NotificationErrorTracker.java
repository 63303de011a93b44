/*
 * Reports a discarded notification as an analytics event on the "/notification" path, with the
 * given error text, an event type of "discarded" and the device id.
 */
package com.quanerex.android.notifications.tracks;

import android.content.Context;

import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession;
import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.melidata.TrackBuilder;

import java.util.HashMap;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class NotificationErrorTracker {
    private NotificationErrorTracker() {
    }

    public static void trackDiscardedNotification(Context context, String str) {
        // MapsKt.hashMapOf returns a mutable HashMap, which is why device_id can be added to it on
        // the next line.
        HashMap mapNewHashMapOfTwo = MapsKt.hashMapOf(TuplesKt.to("notification_created_error", str), TuplesKt.to("event_type", "discarded"));
        mapNewHashMapOfTwo.put("device_id", MobileDeviceProfileSession.getDeviceId(context));
        TrackBuilder builderTrackEvent = MeliDataTracker.trackEvent("/notification");
        builderTrackEvent.withData(mapNewHashMapOfTwo);
        builderTrackEvent.send();
    }
}
