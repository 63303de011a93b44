/*
 * Two public event kinds, with an empty internal companion that extension functions can target.
 */
package com.quanerex.android.inappupdates.v2.domain.model

enum class EventType {
    BOTTOM_SHEET,
    MODAL;

    internal companion object
}
