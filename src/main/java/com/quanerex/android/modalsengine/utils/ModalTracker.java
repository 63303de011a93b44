/*
 * Builds and sends analytics tracks under the "/modals_engine" path: trackEvent sends an event at
 * a sub-path built from the event name, and trackModalsEvent sends a view at the base path. Both
 * attach the data map only when it is non-empty and add each entry of the second map as an
 * experiment name and value. They attach the string as fragment data only when it is not null,
 * then send the track.
 */
package com.quanerex.android.modalsengine.utils;

import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.melidata.TrackBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ModalTracker {
    private ModalTracker() {
    }

    public static void trackEvent(String str, String str2, HashMap hashMap, Map map) {
        String lowerCase = "/modals_engine".toLowerCase();
        // The name is lowercased, so "Dismiss" and "dismiss" both give the path
        // "/modals_engine/dismiss", and a null name throws NullPointerException.
        String lowerCase2 = str.toLowerCase();
        StringBuilder sb = new StringBuilder();
        sb.append(lowerCase);
        sb.append('/');
        sb.append(lowerCase2);
        String string = sb.toString();

        if (hashMap == null) {
            hashMap = new HashMap();
        }
        TrackBuilder trackBuilderTrackEvent = MeliDataTracker.trackEvent(string);
        if (!hashMap.isEmpty()) {
            trackBuilderTrackEvent.withData(hashMap);
        }
        if (map == null) {
            map = new HashMap();
        }
        if (!map.isEmpty()) {
            // Keys and values are cast to String, so a map holding other types fails with
            // ClassCastException before the track is sent.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                trackBuilderTrackEvent.addExperiment((String) entry.getKey(), (String) entry.getValue());
            }
        }
        if (str2 != null) {
            trackBuilderTrackEvent.withFragmentData(str2);
        }

        trackBuilderTrackEvent.send();
    }

    public static void trackModalsEvent(HashMap hashMap, HashMap hashMap2, String str) {
        if (hashMap == null) {
            hashMap = new HashMap();
        }
        TrackBuilder trackBuilderTrackView = MeliDataTracker.trackView("/modals_engine".toLowerCase());
        if (!hashMap.isEmpty()) {
            trackBuilderTrackView.withData(hashMap);
        }
        if (hashMap2 == null) {
            hashMap2 = new HashMap();
        }
        if (!hashMap2.isEmpty()) {
            for (Map.Entry entry : (Set<Map.Entry>) hashMap2.entrySet()) {
                trackBuilderTrackView.addExperiment((String) entry.getKey(), (String) entry.getValue());
            }
        }
        if (str != null) {
            trackBuilderTrackView.withFragmentData(str);
        }

        trackBuilderTrackView.send();
    }
}
