/*
 * Sink that turns a tracking payload into MeliDataTracker calls. It walks the payload's track list
 * and keeps only non-null entries typed "melidata" that have a non-empty event name. For each kept
 * entry it builds an event or a view, attaches the payload data when present and sends it, so one
 * track is sent per kept entry.
 */
package com.quanerex.android.wallet.home.api.tracking;

import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.wallet.home.api.orchestrator.tracking.MelidataTrackingEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MelidataTracker2 implements TrackingSink {

    @Override
    public final void track(TrackingPayload payload) {
        // The cast assumes every payload passed here is a MelidataTrackingEvent; any other payload
        // type throws ClassCastException.
        MelidataTrackingEvent eventPayload = (MelidataTrackingEvent) payload;
        if (eventPayload.getTracks() == null) {
            return;
        }
        for (TrackType2 _track : (List<TrackType2>) eventPayload.getTracks()) {
            // The type check must run before the cast below, since lists may also hold other track
            // types such as analytics.
            if ((_track == null) || (!_track.getType().equals("melidata"))) {
                continue;
            }
            MelidataTrack2 track = (MelidataTrack2) _track;
            Map<String, String> experiments = new HashMap<>();
            if ((track.eventName == null) || track.eventName.isEmpty()) {
                continue;
            }
            TrackBuilder trackBuilder;
            // Only the exact kind "event" creates an event, and a null or any other kind becomes a
            // view.
            if ("event".equals(track.kind)) {
                trackBuilder = MeliDataTracker.trackEvent(track.eventName);
            } else {
                trackBuilder = MeliDataTracker.trackView(track.eventName);
            }
            // The same payload data map is attached to every track sent in this loop.
            Map data = eventPayload.data;
            if (data != null) {
                trackBuilder.withData(data);
            }
            if (!experiments.isEmpty()) {
                for (Map.Entry<String, String> entry : experiments.entrySet()) {
                    trackBuilder.addExperiment(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
            // Example: tracks [analytics, melidata event "x", melidata view with empty name] send
            // exactly one event, for "x".
            trackBuilder.send();
        }
    }

}
