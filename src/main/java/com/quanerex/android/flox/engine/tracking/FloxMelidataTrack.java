package com.quanerex.android.flox.engine.tracking;

import com.quanerex.android.commons.serialization.annotations.Model;

/**
 * A track sent to Melidata: FloxTrack reads it for the "melidata" provider, and its data says
 * which path and event data are sent.
 */
@Model
public class FloxMelidataTrack extends FloxTrack<FloxMelidataTrackData> {

    private static final long serialVersionUID = 1L;

    public FloxMelidataTrack(final FloxMelidataTrackData data) {
        super("melidata", data);
    }
}
