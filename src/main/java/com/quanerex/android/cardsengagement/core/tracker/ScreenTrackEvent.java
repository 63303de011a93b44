/*
 * Screen event that adds nothing to PathTrackEvent; its constructor passes screenName, path and
 * eventData straight through.
 */
package com.quanerex.android.cardsengagement.core.tracker;

import java.util.Map;

public final class ScreenTrackEvent extends PathTrackEvent {

    public ScreenTrackEvent(String screenName, String path, Map<String, ? extends Object> eventData) {
        super(screenName, path, eventData);
    }
}
