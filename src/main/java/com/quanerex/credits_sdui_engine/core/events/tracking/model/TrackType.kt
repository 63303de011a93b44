/*
 * Track kinds that MelidataTrack's type string is mapped onto; the companion object is empty.
 */
package com.quanerex.credits_sdui_engine.core.events.tracking.model

enum class TrackType {
    VIEW,
    EVENT,
    APP,
    SHOW,
    WATCH,
    ERROR;

    companion object
}
