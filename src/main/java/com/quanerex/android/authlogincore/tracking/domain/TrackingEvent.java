package com.quanerex.android.authlogincore.tracking.domain;

import java.util.Map;

/**
 * An event to be tracked, with its name, type and optional parameters.
 */
public interface TrackingEvent {
    /**
     * Returns the name of the event.
     * @return Returns the name of the event.
     */
    String getName();

    /**
     * Returns optional parameters configured within the event
     */
    Map getParams();

    /**
     * Returns the type of the event.
     * @return Returns the type of the event.
     */
    Type getType();
}
