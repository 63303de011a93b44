package com.quanerex.android.cx.support.yoshi.common.meliphone.track.data;

import com.quanerex.android.cx.support.yoshi.common.meliphone.track.data.models.MelidataTrack;
import com.quanerex.android.melidata.MeliDataTracker;

/**
 * Stateless singleton; createTracker passes this one instance to every sink.
 */
public final class MeliphoneTrackData {
    public static final MeliphoneTrackData INSTANCE = new MeliphoneTrackData();

    private MeliphoneTrackData() {
    }

    /**
     * Sends the event to melidata under its path, with its params as the event data.
     */
    public void send(MelidataTrack track) {
        MeliDataTracker.trackEvent(track.getTrackingPath()).withData(track.getParams()).send();
    }
}
