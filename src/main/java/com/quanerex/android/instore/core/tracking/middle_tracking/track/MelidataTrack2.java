/*
 * Carries the path, kind, stream, data and fragment data that MelidataTracker2 turns into a
 * Melidata builder call, and is routed by the type "melidata".
 */
package com.quanerex.android.instore.core.tracking.middle_tracking.track;

import java.util.Map;

public class MelidataTrack2 implements Track2 {

    public final String path;

    /**
     * "view" or "event" selects that builder, and any other value is sent as an app track.
     */
    public final String kind;

    /**
     * Null or "melidata" keeps the default stream.
     */
    public final String stream;

    public final Map<String, ?> data;

    public final Object fragmentData;

    public MelidataTrack2(final String path, final String kind, final String stream, final Map<String, ?> data) {
        this(path, kind, stream, data, null);
    }

    public MelidataTrack2(
        final String path,
        final String kind,
        final String stream,
        final Map<String, ?> data,
        final Object fragmentData) {
        this.path = path;
        this.kind = kind;
        this.stream = stream;
        this.data = data;
        this.fragmentData = fragmentData;
    }

    @Override
    public final String getType() {
        return "melidata";
    }
}
