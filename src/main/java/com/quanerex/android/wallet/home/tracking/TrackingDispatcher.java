/*
 * Sends a payload's melidata tracks through MeliDataTracker, building one event or view per track
 * with a non-empty event name. Each send carries the stream, the payload data and the experiments.
 * It also carries the data from trackingDefaults, unless the event is "/friction".
 * trackingDefaults is public state that must be set before track for the defaults to be applied.
 * mergeData and getCommonData read the same state.
 */
package com.quanerex.android.wallet.home.tracking;

import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.wallet.home.api.tracking.MelidataTrack2;
import com.quanerex.android.wallet.home.api.tracking.TrackType2;
import com.quanerex.android.wallet.home.api.tracking.TrackingPayload;
import com.quanerex.android.wallet.home.api.tracking.TrackingSink;
import com.quanerex.android.wallet.home.tracking.model.StreamEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrackingDispatcher implements TrackingSink {

    /**
     * While this is null, no default data is added to sends and getCommonData returns null.
     */
    public StreamEvent trackingDefaults;

    @Override
    public final void track(TrackingPayload paylod) {

        // A null track list sends nothing, while a null payload itself throws a
        // NullPointerException here.
        if(paylod.getTracks() == null) {
            return;
        }

        Map eventData = paylod.getData();
        String eventName;

        for(TrackType2 track : (List<TrackType2>) paylod.getTracks()) {
            // Null entries and tracks of any other type are skipped.
            if (track != null && track.getType().equals("melidata")) {
                MelidataTrack2 melidataTrack = (MelidataTrack2) track;

                Map experiments = paylod.getExperiments();

                eventName = melidataTrack.eventName;
                if(eventName == null || eventName.isEmpty()) {
                    continue;
                }
                TrackBuilder builder;

                // Any kind other than "event", including null, is sent as a view.
                if ("event".equals(melidataTrack.kind)) {
                    builder = MeliDataTracker.trackEvent(eventName);
                } else {
                    builder = MeliDataTracker.trackView(eventName);
                }
                String stream = melidataTrack.extra;

                // A null stream or "melidata" leaves the builder on its default stream.
                if(stream != null && !stream.equals("melidata")){
                    builder.forStream(stream);
                }

                if (eventData != null) {
                    builder.withData(eventData);
                }
                if (experiments != null && !experiments.isEmpty()) {
                    for (Object entrySet : experiments.entrySet()) {
                        Map.Entry entry = (Map.Entry) entrySet;
                        // Values pass through String.valueOf, so a null experiment value is sent
                        // as the text "null".
                        builder.addExperiment((String) entry.getKey(), String.valueOf(entry.getValue()));
                    }
                }

                boolean isNotFriction = !"/friction".equals(eventName);

                // Friction events get only their own data and experiments, without the default
                // data.
                if (isNotFriction && trackingDefaults != null) {
                    builder.withData(trackingDefaults.getEventData());
                }
                builder.send();
            }
        }
    }

    public final HashMap mergeData(Map eventData) {
        HashMap hashMap = new HashMap();
        if (eventData != null) {
            // Common data is put in after the event data, so on a shared key the common value
            // wins. For example, event {"id":"a"} and common {"id":"b"} give {"id":"b"}.
            hashMap.putAll(eventData);
        }

        if (getCommonData() != null) {
            hashMap.putAll(getCommonData());
        }
        return hashMap;
    }

    public final Map getCommonData() {
        return trackingDefaults == null ? null : trackingDefaults.getEventData();
    }
}
