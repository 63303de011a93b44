/*
 * Amount-screen event dispatcher with no behaviour of its own; it hands the orchestrator, session
 * info and extra tracking info, any of which may be null, to EventDispatcher. The presenters call
 * its trackInitCall and trackEndCall around each checkout request.
 */
package com.quanerex.android.instore.amountselection.ui;

import com.quanerex.android.instore.core.tracking.TrackAdditionalInfo;
import com.quanerex.android.instore.core.tracking.middle_tracking.EventDispatcher;
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.Orchestrator;
import com.quanerex.android.instore.session.SessionInfo;

import org.jetbrains.annotations.Nullable;

public final class AmountTracker2 extends EventDispatcher {
    public AmountTracker2(@Nullable Orchestrator orchestrator, @Nullable SessionInfo sessionInfo, @Nullable TrackAdditionalInfo trackAdditionalInfo) {
        super(orchestrator, sessionInfo, trackAdditionalInfo);
    }
}
