/*
 * Supplies a MeliphoneTracker on demand as a Kotlin Function0, taking the handler's trackerModel
 * or, when that is null, the one from MeliphoneTrackModule.
 */
package com.quanerex.android.cx.support.yoshi.meliphone;

import com.quanerex.android.cx.support.yoshi.common.meliphone.track.di.MeliphoneTrackModule;
import com.quanerex.android.cx.support.yoshi.meliphone.tracker.model.MeliphoneTracker;

import kotlin.jvm.functions.Function0;

public final class TrackerModelProvider implements Function0<MeliphoneTracker> {
    public final MeliphoneNotificationHandler handler;

    public TrackerModelProvider(MeliphoneNotificationHandler handler) {
        this.handler = handler;
    }

    @Override
    public final MeliphoneTracker invoke() {
        // Read on every call rather than at construction, so a tracker set on the handler later is
        // used; the fallback result is not stored back.
        MeliphoneTracker tracker = handler.trackerModel;
        // Falls back to the module's tracker when none was set.
        if (tracker == null) {
            tracker = MeliphoneTrackModule.provideTracker();
        }
        return tracker;
    }
}
