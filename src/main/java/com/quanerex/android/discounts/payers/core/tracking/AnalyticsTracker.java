/*
 * Forwards events, friction tracks and screen views to MelidataSender with the EVENT or VIEW track
 * type; none of its calls pass experiments.
 */
package com.quanerex.android.discounts.payers.core.tracking;

import com.quanerex.android.discounts.payers.core.tracking.melidata.MelidataSender;
import com.quanerex.android.discounts.payers.core.tracking.melidata.TrackType;
import com.quanerex.android.discounts.payers.core.tracking.melidata.friction.FrictionTrack;

import java.util.Map;

public class AnalyticsTracker implements Tracker2 {
    public final MelidataSender melidataSender;

    public AnalyticsTracker(MelidataSender melidataSender) {
        this.melidataSender = melidataSender;
    }

    /**
     * str2 is passed on as fragment data, and the sender skips it when it is null.
     */
    public final void trackEvent(String str, final String str2, Map map2) {
        this.melidataSender.send(str, TrackType.EVENT, map2, str2, null);
    }

    public final void trackFriction(FrictionTrack frictionTrack) {
        // A friction track is sent as an event, with its path and data taken from the track and no
        // fragment data.
        this.melidataSender.send(frictionTrack.getPath(), TrackType.EVENT, frictionTrack.getData(), null, null);
    }

    public final void trackView(String str, final String str2, Map map2) {
        this.melidataSender.send(str, TrackType.VIEW, map2, str2, null);
    }
}
