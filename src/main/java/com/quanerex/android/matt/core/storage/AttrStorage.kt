package com.quanerex.android.matt.core.storage

/**
 * Process-wide state of the attribution tracker, kept in memory: a new process starts a new
 * session. AttrSessionTracker opens and closes the session; AttrIntentUtils.resetTrackingState
 * clears shouldTrack once the session's entry deeplink has been scheduled for tracking.
 */
class AttrStorage private constructor() {

    /** True until the session's first trackable deeplink is tracked. */
    @Volatile
    var shouldTrack: Boolean = true

    /** The first app link seen in the session, as a string; empty until one is seen. */
    @Volatile
    var initialAppLink: String = ""

    /** Open starts not yet matched by a stop (AttrSessionTracker). */
    internal var openCount: Int = 0

    /** When the current session started, 0 before the first one. */
    internal var sessionStartMillis: Long = 0L

    /** When the last open start was closed. */
    internal var lastStopMillis: Long = 0L

    companion object {
        private val shared: AttrStorage by lazy { AttrStorage() }

        @JvmStatic
        fun getInstance(): AttrStorage = shared
    }
}
