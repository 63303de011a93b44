/*
 * Sends touchpoint analytics events to a path built from an earlier-set touchpoint id and the
 * event name. setTouchpointId must be called before track, because without an id the event is
 * dropped.
 */
package com.quanerex.android.discounts_touchpoint;

import com.quanerex.android.commons.core.utils.StringUtils2;
import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.tracking.TouchpointTrackListener;

import java.util.Map;

public class TouchpointTracker implements TouchpointTrackListener {
    /**
     * Stays null until setTouchpointId is called.
     */
    public String touchpointId;

    @Override // com.quanerex.android.mlbusinesscomponents.components.touchpoint.tracking.TouchpointTrackListener
    public final void track(String event, Map data) {
        String id = this.touchpointId;
        // The event and the id must pass the null-or-empty check, and data must be non-null and
        // non-empty; otherwise nothing is sent.
        if (!StringUtils2.isNullOrEmpty(event) && !StringUtils2.isNullOrEmpty(id) && data != null && !data.isEmpty()) {
            // For example, id "banner" and event "print" give
            // /discount_center/payers/touchpoint/banner/print.
            TrackBuilder trackEvent = MeliDataTracker.trackEvent("/discount_center/payers/touchpoint/" + id + "/" + event);
            trackEvent.withData(data);
            // Every event uses the instore context and the component_prints stream, whatever the
            // event name.
            trackEvent.withApplicationContext("instore");
            trackEvent.forStream("component_prints");
            trackEvent.send();
        }
    }

    @Override // com.quanerex.android.mlbusinesscomponents.components.touchpoint.tracking.TouchpointTrackListener
    public final void setTouchpointId(String id) {
        this.touchpointId = id;
    }
}
