/*
 * Turns a MelidataTrack2 into a MeliDataTracker builder call. It picks the builder by kind, tags
 * the instore application context, adds stream, data and fragment data when present, then sends.
 */
package com.quanerex.android.instore.core.tracking.middle_tracking.tracker;

import com.quanerex.android.instore.core.tracking.middle_tracking.track.MelidataTrack2;
import com.quanerex.android.instore.core.tracking.middle_tracking.track.Track2;
import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.melidata.TrackBuilder;

import java.util.Map;

public class MelidataTracker2 extends Tracker2 {

    @Override
    public final String getTrackerName() {
        return "melidata";
    }

    @Override
    public final void send(final Track2 data) {
        final MelidataTrack2 track = (MelidataTrack2) data;

        final String path = track.path;
        // Tracks without a path are dropped silently.
        if (path == null || path.isEmpty()) {
            return;
        }

        final TrackBuilder builder;

        final String kind = track.kind;
        if ("view".equals(kind)) {
            builder = MeliDataTracker.trackView(path);
        } else if ("event".equals(kind)) {
            builder = MeliDataTracker.trackEvent(path);
        } else {
            // Any kind other than "view" or "event", including "app" and null, is sent as an app
            // track.
            builder = MeliDataTracker.trackApp(path);
        }

        builder.withApplicationContext("instore");

        final String stream = track.stream;
        // A null stream or "melidata" keeps the builder's default stream.
        if (stream != null && !stream.equals("melidata")) {
            builder.forStream(stream);
        }

        final Map<String, ?> data2 = track.data;
        if (data2 != null && !data2.isEmpty()) {
            builder.withData(data2);
        }

        final Object fragmentData = track.fragmentData;
        if (fragmentData != null) {
            builder.withFragmentData(fragmentData);
        }

        // send comes last so that every option above is applied before the track leaves.
        builder.send();
    }
}
