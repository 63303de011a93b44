/*
 * Sends one analytics event for the notification center. The given map is copied, the event name
 * is added, and non-null Bundle extras are merged in. The "type" entry picks the track path and is
 * then removed from the data. The data goes to MeliDataTracker and, if both flags are set, to the
 * real-time tracker. Any exception is reported to error tracking with the event name instead of
 * being thrown.
 */
package com.quanerex.notificationcenter.tracking;

import android.os.Bundle;
import android.text.TextUtils;

import com.quanerex.android.app_monitoring.core.AppMonitoring;
import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.notifications.commons.mercurio.RealTimeEventTracker;

import java.util.HashMap;
import java.util.Map;

public final class NotificationTracker {

    private NotificationTracker() { }

    public static void trackEvent(final String eventName, final Map strMap,
        final Bundle extraData, final Boolean sendToMercurio,
        final Boolean isMercurioEnabled) {
        try {
            // An empty map sends nothing; a null map throws here and lands in the catch below.
            if (strMap.keySet().isEmpty()) {
                return;
            }

            // Copying leaves the caller's map unchanged.
            final HashMap mData = new HashMap(strMap);
            mData.put("event_type", eventName);

            for (final Object key : extraData.keySet()) {
                final Object value = extraData.get((String) key);

                if (value != null) {
                    // Extras are written after event_type, so an extra with the same key
                    // overwrites the map's value, including event_type.
                    mData.put(key, value);
                }
            }

            final String eventType = (String) mData.get("type");

            String path;

            // For example, type "swipe" gives "/notification_center/swipe"; a missing or empty
            // type gives "/notification_center".
            if (!TextUtils.isEmpty(eventType)) {
                path = "/notification_center/" + eventType;
            } else {
                path = "/notification_center";
            }

            // "type" is taken out after the path is built, so it only appears in the path and not
            // in the sent data.
            mData.remove("type");

            final TrackBuilder trackBuilder = MeliDataTracker.trackEvent(path);
            trackBuilder.withData(mData);
            trackBuilder.send();

            // Posting needs both flags true, and a null isMercurioEnabled skips it.
            if (isMercurioEnabled != null && sendToMercurio && isMercurioEnabled) {
                RealTimeEventTracker.INSTANCE.postMercurio(path, mData);
            }
        } catch (final Exception e) {
            AppMonitoring.getErrorTracking().addCustomError(new Exception("event: ".concat(eventName), e),
                new HashMap<>());
        }
    }
}
