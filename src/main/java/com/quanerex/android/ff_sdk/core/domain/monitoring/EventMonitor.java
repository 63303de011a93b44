/*
 * Declares a single callback through which flag events are reported.
 */
package com.quanerex.android.ff_sdk.core.domain.monitoring;

import com.quanerex.android.ff_sdk.core.domain.event.base.FlagEvent;

public interface EventMonitor {
    void report(FlagEvent event);
}
