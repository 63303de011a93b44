package com.quanerex.android.mp3.common.architecture

import com.quanerex.android.mp3.components.cross.FujiWidgetType

/**
 * Events that Fuji components dispatch by themselves through the local event dispatcher, next to
 * the screen's own events.
 */
sealed interface FujiEvent {

    /**
     * A tap on a widget, with the id it is tracked by and the kind of widget tapped.
     */
    data class ClickEvent(
        val trackingId: String,
        val origin: FujiWidgetType,
    ) : FujiEvent
}
