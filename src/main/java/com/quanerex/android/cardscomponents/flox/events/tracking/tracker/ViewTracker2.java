/*
 * A ViewTracker subtype that only forwards its three constructor arguments unchanged to the
 * parent.
 */
package com.quanerex.android.cardscomponents.flox.events.tracking.tracker;

import java.util.Map;

public final class ViewTracker2 extends ViewTracker {
    public ViewTracker2(String str, String str2, Map<String, ? extends Object> map) {
        super(str, str2, map);
    }
}
