/*
 * Tracking dispatcher for the enable-camera screen. It passes the orchestrator, session info and
 * extra tracking info unchanged to EventDispatcher, and adds no state or methods, so all dispatch
 * behaviour comes from the parent.
 */
package com.quanerex.android.instore.scanner.ui.enablecamera;

import com.quanerex.android.instore.core.tracking.TrackAdditionalInfo;
import com.quanerex.android.instore.core.tracking.middle_tracking.EventDispatcher;
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.Orchestrator;
import com.quanerex.android.instore.session.SessionInfo;

public class EnableCameraTracker extends EventDispatcher {
    public EnableCameraTracker(Orchestrator orchestrator, SessionInfo sessionInfo, TrackAdditionalInfo trackAdditionalInfo) {
        super(orchestrator, sessionInfo, trackAdditionalInfo);
    }
}
