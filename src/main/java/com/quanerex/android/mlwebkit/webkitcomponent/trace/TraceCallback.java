/*
 * Declares one callback, onEvent, receiving six event values; NoOpTraceSink implements it by doing
 * nothing.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.trace;

import android.content.pm.PackageManager;

import java.util.Set;

public interface TraceCallback {
    void onEvent(Object activityHashCode, String screen, String sourceRoute, Set argQueryToSet, PackageManager destinationRoute, Boolean elementsHashMap);
}
