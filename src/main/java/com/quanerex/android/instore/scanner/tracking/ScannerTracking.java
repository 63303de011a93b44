/*
 * Event dispatcher for scanner tracking. It keeps a fixed path, an event name and masking rules,
 * and passes the orchestrator, session and extra info on to EventDispatcher.
 */
package com.quanerex.android.instore.scanner.tracking;

import com.quanerex.android.instore.commons.mask.MaskRuleSet;
import com.quanerex.android.instore.commons.mask.RuleMasker;
import com.quanerex.android.instore.core.tracking.TrackAdditionalInfo;
import com.quanerex.android.instore.core.tracking.middle_tracking.EventDispatcher;
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.Orchestrator;
import com.quanerex.android.instore.session.SessionInfo;

public class ScannerTracking extends EventDispatcher {
    public final String trackingPath;
    public final String trackingEvent;
    public final MaskRuleSet masker;

    public ScannerTracking(Orchestrator orchestrator, SessionInfo sessionInfo, TrackAdditionalInfo trackAdditionalInfo, String trackingPath, String trackingEvent, MaskRuleSet maskRuleSet) {
        super(orchestrator, sessionInfo, trackAdditionalInfo);
        this.trackingPath = trackingPath;
        this.trackingEvent = trackingEvent;
        this.masker = maskRuleSet;
    }

    /**
     * Returns null for null input. Otherwise masker must be a RuleMasker at runtime, because the
     * cast throws ClassCastException for any other MaskRuleSet.
     */
    public final String maskValue(String value) {
        if (value == null) {
            return null;
        }
        return ((RuleMasker) this.masker).mask(value);
    }
}
