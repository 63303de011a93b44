/*
 * Carries a tracking event's data map together with the section and component ids it belongs to; a
 * null map is replaced by a new empty HashMap.
 */
package com.quanerex.android.wallet.home.tracking.events;

import java.util.HashMap;
import java.util.Map;

public class ContextEvent {

    public final Map eventData;
    public final String sectionId;
    public final String componentId;

    public ContextEvent(final Map data,
                        final String sectionId,
                        final String componentId) {

        eventData = data == null ? new HashMap() : data;
        this.sectionId = sectionId;
        this.componentId = componentId;
    }
}
