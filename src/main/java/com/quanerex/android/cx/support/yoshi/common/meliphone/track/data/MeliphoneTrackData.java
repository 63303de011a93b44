/*
 * Singleton with no state of its own; MeliphoneTrackModule passes INSTANCE to each TrackerSink it
 * builds.
 */
package com.quanerex.android.cx.support.yoshi.common.meliphone.track.data;

public final class MeliphoneTrackData {
    public static final MeliphoneTrackData INSTANCE = new MeliphoneTrackData();

    private MeliphoneTrackData() {
    }
}
