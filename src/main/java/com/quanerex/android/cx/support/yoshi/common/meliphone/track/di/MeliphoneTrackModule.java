/*
 * Builds trackers by hand instead of through an injection framework.
 */
package com.quanerex.android.cx.support.yoshi.common.meliphone.track.di;

import com.quanerex.android.cx.support.yoshi.common.meliphone.track.data.MeliphoneTrackData;
import com.quanerex.android.cx.support.yoshi.common.meliphone.track.domain.TrackerSink;
import com.quanerex.android.cx.support.yoshi.meliphone.tracker.domain.MeliphoneTracker;

public final class MeliphoneTrackModule {
    public static final MeliphoneTrackModule INSTANCE = new MeliphoneTrackModule();

    private MeliphoneTrackModule() {
    }

    /**
     * Each call returns a new MeliphoneTracker and a new TrackerSink. Every sink gets the same
     * MeliphoneTrackData.INSTANCE.
     */
    public static final MeliphoneTracker createTracker() {
        return new MeliphoneTracker(new TrackerSink(MeliphoneTrackData.INSTANCE));
    }
}
