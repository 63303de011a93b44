package com.mercadopago.selling.analytics;

import java.util.Map;

/**
 * An event that can be tracked.
 */
public interface AnalyticsEvent {

    /**
     * @return name of the event
     */
    String getName();

    /**
     * @return attributes of the event
     */
    Map getAttributes();

    /**
     * @return type of event
     */
    TrackType getType();
}
