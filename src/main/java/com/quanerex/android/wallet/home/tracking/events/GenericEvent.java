/*
 * Wraps a bare data map, either a new empty HashMap or the caller's map.
 */
package com.quanerex.android.wallet.home.tracking.events;

import java.util.HashMap;
import java.util.Map;

public class GenericEvent {
    public final Map data;

    public GenericEvent() {
        this.data = new HashMap();
    }

    public GenericEvent(Map<String, Object> data) {
        this.data = data;
    }
}
