/*
 * A PathTracker subtype that only forwards its three constructor arguments unchanged to the
 * parent.
 */
package com.quanerex.android.cardscomponents.flox.events.tracking.tracker;

import java.util.Map;

public final class EventTracker2 extends PathTracker {
    public EventTracker2(String str, String str2, Map<String, ? extends Object> map) {
        super(str, str2, map);
    }
}
