/*
 * Builds the extra data for vending analytics and wraps a single event into a batch.
 * buildTrackingData adds the vending id, a fixed version, the session id and, for new sessions
 * only, a flag. It adds them to the map obtained from the tracking info.
 */
package com.quanerex.android.instore.vending.bluetooth;

import com.quanerex.android.instore.core.tracking.middle_tracking.TrackBatch;
import com.quanerex.android.instore.core.tracking.middle_tracking.track.MelidataTrackEvent;
import com.quanerex.android.instore.core.tracking.middle_tracking.track.TrackEvent;
import com.quanerex.android.instore.dtos.TrackingInfo;
import com.quanerex.android.instore.session.SessionInfo;

import java.util.ArrayList;
import java.util.Map;

public class VendingTracking {
    public static Map buildTrackingData(String str, SessionInfo sessionInfo, TrackingInfo trackingInfo) {
        // Entries are put into the map returned by getUnknownEntries, and that same map is
        // returned, not a new one.
        Map<String, Object> unknownEntries = TrackingInfo.getOrDefault(trackingInfo).getUnknownEntries();
        unknownEntries.put("vending_id", str);
        unknownEntries.put("vending_version", "3");
        unknownEntries.put("session_id", sessionInfo.getSessionId());
        // For sessions that are not new, the new_session key is left out rather than set to false.
        if (sessionInfo.isNewSession()) {
            unknownEntries.put("new_session", Boolean.TRUE);
        }
        return unknownEntries;
    }

    /**
     * The batch always holds exactly one event.
     */
    public static TrackBatch createTrackingEvent(MelidataTrackEvent melidataTrackEvent) {
        ArrayList<TrackEvent> arrayList = new ArrayList<>();
        arrayList.add(melidataTrackEvent);
        return new TrackBatch(arrayList);
    }
}
