/*
 * Closed set of two events with no arguments: close and back.
 */
package com.quanerex.android.one_experience.bifurcator.ui.entity.events

sealed class ObjectEvent {

    object CloseEvent : ObjectEvent()

    object BackEvent : ObjectEvent()
}
