/*
 * Event dispatcher with no members beyond a constructor that forwards the orchestrator, session
 * info and additional tracking info to EventDispatcher, so every tracking call it supports is
 * inherited.
 */
package com.quanerex.android.instore.buyerqr.tracking;

import com.quanerex.android.instore.core.tracking.TrackAdditionalInfo;
import com.quanerex.android.instore.core.tracking.middle_tracking.EventDispatcher;
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.Orchestrator;
import com.quanerex.android.instore.session.SessionInfo;

public class PaymentTracker extends EventDispatcher {

    public PaymentTracker(final Orchestrator orchestrator, final SessionInfo sessionInfo,
                          final TrackAdditionalInfo trackAdditionalInfo) {
        super(orchestrator, sessionInfo, trackAdditionalInfo);
    }
}
