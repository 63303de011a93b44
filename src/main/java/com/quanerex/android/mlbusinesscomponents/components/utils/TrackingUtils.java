/*
 * Builds touchpoint tracking payloads and sends them to a TouchpointTracker. buildItemsMap gathers
 * each trackable's non-empty event data under an "items" key for "show" events. flushPrintTracking
 * sends and then clears the prints held by a PrintProvider. sendTapTracking forwards one
 * tracking's event data. Each sender does nothing when the tracker is null and skips sending when
 * there is no event data.
 */
package com.quanerex.android.mlbusinesscomponents.components.utils;

import com.quanerex.android.mlbusinesscomponents.components.touchpoint.tracking.TouchpointTrackable;
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.tracking.TouchpointTracker;
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.tracking.print.PrintProvider;
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.tracking.print.TouchpointTracking;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TrackingUtils {
    private TrackingUtils() {
        super();
    }

    /**
     * Returns an empty map, never null, when no trackable has non-empty event data; for example,
     * three trackables where one has null tracking and two have data yield "items" holding two
     * maps.
     */
    public static HashMap buildItemsMap(List trackables) {
        final List<Map<String, Object>> items = new ArrayList<>();
        for (TouchpointTrackable trackable : (List<TouchpointTrackable>) trackables) {
            final TouchpointTracking touchpointTracking = trackable.getTracking();
            if (touchpointTracking != null
                    && touchpointTracking.getEventData() != null
                    && !touchpointTracking.getEventData().isEmpty()) {
                items.add(trackable.getTracking().getEventData());
            }
        }

        final HashMap<String, List<Map<String, Object>>> itemsMap = new HashMap<>();
        if (!items.isEmpty()) {
            itemsMap.put("items", items);
        }
        return itemsMap;
    }

    public static void flushPrintTracking(TouchpointTracker tracker, PrintProvider printProvider) {
        if (tracker != null) {
            final Map<String, Object> prints = printProvider.prints;
            if (!prints.isEmpty()) {
                tracker.trackEvent("print", prints);
            }
            // Clearing runs even when nothing was sent, but only when a tracker exists; with a
            // null tracker the prints keep accumulating.
            printProvider.prints.clear();
        }
    }

    public static void sendShowTracking(
            final TouchpointTracker tracker, final List trackables) {
        // The items map is built twice here, once for the emptiness check and once as the payload.
        if (tracker != null && !trackables.isEmpty() && !buildItemsMap(trackables).isEmpty()) {
            tracker.trackEvent("show", buildItemsMap(trackables));
        }
    }

    public static void sendTapTracking(final TouchpointTracker touchpointTracker, final TouchpointTracking tracking) {
        if (touchpointTracker != null && tracking != null
                && tracking.getEventData() != null && !tracking.getEventData().isEmpty() ) {
            touchpointTracker.trackEvent("tap", tracking.getEventData());
        }
    }
}
