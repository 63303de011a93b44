/*
 * Singleton holding one shared events map whose iteration follows insertion order.
 */
package com.quanerex.android.safe_guard.core.tracking;

import java.util.LinkedHashMap;

public final class TrackingRegistry {
    public static final TrackingRegistry INSTANCE = new TrackingRegistry();
    public static final LinkedHashMap events = new LinkedHashMap();

    private TrackingRegistry() {}
}
