/*
 * Implements TraceCallback by ignoring every event, so it can be supplied wherever a trace
 * callback is required but nothing should be recorded.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.trace;

import android.content.pm.PackageManager;

import java.util.Set;

public final class NoOpTraceSink implements TraceCallback {

    @Override
    public final void onEvent(Object activityHashCode, String screen, String sourceRoute, Set keySet, PackageManager destinationRoute, Boolean elementsHashMap) {
        // No-op implementation: Does nothing.
    }
}
