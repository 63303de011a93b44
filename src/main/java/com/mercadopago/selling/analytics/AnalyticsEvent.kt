package com.mercadopago.selling.analytics

/**
 * An event that can be tracked.
 */
interface AnalyticsEvent {

    /**
     * Name of the event: its track path.
     */
    val name: String

    /**
     * Attributes of the event.
     */
    val attributes: Map<String, Any?>?

    /**
     * Type of event.
     */
    val type: TrackType
}
