package com.quanerex.android.startupinitializer.application.track

/**
 * One timed step of the app's start: its name, when it started and ended (epoch milliseconds) and
 * whether it ran off the main thread.
 */
interface TrackEvent {
    val name: Lazy<String>
    val start: Long
    val end: Long
    val async: Boolean

    /** How long it took, in milliseconds. */
    val duration: Long get() = end - start
}
