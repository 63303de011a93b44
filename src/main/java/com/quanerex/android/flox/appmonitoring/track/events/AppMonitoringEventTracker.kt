package com.quanerex.android.flox.appmonitoring.track.events

/**
 * Collects the types of the events a flox screen performs, to report them when it closes.
 */
interface AppMonitoringEventTracker {
    fun track(eventType: String)
}
