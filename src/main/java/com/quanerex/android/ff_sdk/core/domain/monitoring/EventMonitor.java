/*
 * Declares a single callback that receives a BaseEvent to report.
 */
package com.quanerex.android.ff_sdk.core.domain.monitoring;

import com.quanerex.android.ff_sdk.core.domain.event.base.BaseEvent;

public interface EventMonitor {
    void report(BaseEvent event);
}
