package com.quanerex.credits_sdui_engine.events.tracking.melidata.model

/**
 * Defines the type of tracking event.
 *
 * This enum specifies the different types of tracking events supported
 * by the tracking system.
 */
enum class TrackType {
    VIEW,
    EVENT,
    APP,
    SHOW,
    WATCH,
    ERROR;

    /**
     * The empty companion lets extensions be declared on TrackType.Companion.
     */
    companion object
}
