/*
 * Declares one callback that receives a flow, a business line and unit, and event data keyed by
 * string.
 */
package com.quanerex.android.pendings.pendingsview.utils.taphandler;

import java.util.Map;

public interface TapTracker {
    void track(
            String flow,
            String businessLine,
            String businessUnit,
            Map<String, ? extends Object> eventData
    );
}
