/*
 * Action event that adds nothing to ViewTrackEvent; its constructor passes action, view and
 * eventData straight through.
 */
package com.quanerex.android.cardsengagement.core.tracker;

import java.util.Map;

public final class ActionTrackEvent extends ViewTrackEvent {

    public ActionTrackEvent(String action, String view, Map<String, ? extends Object> eventData) {
        super(action, view, eventData);
    }
}
