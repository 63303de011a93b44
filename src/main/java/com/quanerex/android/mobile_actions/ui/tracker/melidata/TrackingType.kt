/*
 * Tells whether a tracked item is reported as a view or an event.
 */
package com.quanerex.android.mobile_actions.ui.tracker.melidata

enum class TrackingType {
    VIEW,
    EVENT
}
