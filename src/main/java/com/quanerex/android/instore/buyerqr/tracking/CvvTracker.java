/*
 * Reports dismissal of the CVV screen as a single event sent through the inherited
 * EventDispatcher.
 */
package com.quanerex.android.instore.buyerqr.tracking;

import com.quanerex.android.instore.core.tracking.TrackAdditionalInfo;
import com.quanerex.android.instore.core.tracking.middle_tracking.EventDispatcher;
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.Orchestrator;
import com.quanerex.android.instore.session.SessionInfo;

import java.util.HashMap;

public class CvvTracker extends EventDispatcher {

    public CvvTracker(final Orchestrator orchestrator, final SessionInfo sessionInfo,
                      final TrackAdditionalInfo trackAdditionalInfo) {
        super(orchestrator, sessionInfo, trackAdditionalInfo);
    }

    /**
     * The argument is recorded unchanged as view_time_in_millis. A null argument throws
     * NullPointerException when longValue is called.
     */
    public void trackCvvDismiss(final Long startTime) {
        HashMap<String, Object> eventData = new HashMap<>();
        eventData.put("view_time_in_millis", startTime.longValue());
        track(createEvent("/instore/buyer_qr/cvv/dismiss", "event",
                eventData, true, null));
    }
}
