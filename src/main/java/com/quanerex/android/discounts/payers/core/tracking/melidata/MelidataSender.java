/*
 * Builds and sends one analytics track per call. It asks the TrackType for a builder, adds any
 * experiments and a copy of the data, tags each track with the session id held in the shared
 * DeliverySessionTracker, and sends it under the "instore" application context.
 */
package com.quanerex.android.discounts.payers.core.tracking.melidata;

import android.text.TextUtils;

import com.quanerex.android.discounts.payers.core.tracking.melidata.session.DeliverySessionTracker;
import com.quanerex.android.melidata.TrackBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class MelidataSender {
    public final DeliverySessionTracker sessionStore;

    public MelidataSender(DeliverySessionTracker sessionStore) {
        this.sessionStore = sessionStore;
    }

    public final void send(String str, TrackType trackType, Map map2, String str2, Map map3) {
        TrackBuilder createBuilder = trackType.createBuilder(str);
        // Experiments are optional; their keys and values must be Strings, or the casts throw.
        if (map3 != null && !map3.isEmpty()) {
            for (Map.Entry entry : (Set<Map.Entry>) map3.entrySet()) {
                createBuilder.addExperiment((String) entry.getKey(), (String) entry.getValue());
            }
        }
        // The data is copied into a new map, so adding session_id never changes the caller's map;
        // a null or empty map leaves session_id as the only entry.
        HashMap hashMap = new HashMap();
        if (map2 != null && !map2.isEmpty()) {
            hashMap.putAll(map2);
        }
        // Lazily create a session id shared by all tracks of this session
        DeliverySessionTracker session = this.sessionStore;
        // The first call that finds an empty id creates a random UUID, and later calls reuse it
        // for as long as the tracker keeps it.
        if (TextUtils.isEmpty(session.sessionId)) {
            session.sessionId = UUID.randomUUID().toString();
        }
        // Put after the copy, so any session_id in the caller's data is overwritten.
        hashMap.put("session_id", session.sessionId);
        createBuilder.withData(hashMap);
        if (str2 != null) {
            createBuilder.withFragmentData(str2);
        }
        createBuilder.withApplicationContext("instore");
        createBuilder.send();
    }
}
