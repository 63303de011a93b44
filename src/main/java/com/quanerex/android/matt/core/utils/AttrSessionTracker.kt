package com.quanerex.android.matt.core.utils

import com.quanerex.android.matt.core.storage.AttrStorage

/**
 * Opens and closes the attribution session kept in AttrStorage. Starts and stops are counted, so
 * nested pairs (an activity's start/stop and a tracking block's own pair) keep one session. A start
 * after the app has stayed closed longer than SESSION_TIMEOUT_MILLIS begins a new session: the
 * initial app link is cleared and the next trackable deeplink is tracked again.
 */
object AttrSessionTracker {

    // GUESS: no caller names the timeout; thirty minutes in background ends a session.
    private const val SESSION_TIMEOUT_MILLIS = 30 * 60 * 1000L

    fun start(storage: AttrStorage) {
        synchronized(storage) {
            val now = System.currentTimeMillis()
            if (storage.openCount++ == 0 &&
                (storage.sessionStartMillis == 0L || now - storage.lastStopMillis > SESSION_TIMEOUT_MILLIS)
            ) {
                storage.sessionStartMillis = now
                storage.initialAppLink = ""
                storage.shouldTrack = true
            }
        }
    }

    fun stop(storage: AttrStorage) {
        synchronized(storage) {
            if (storage.openCount > 0 && --storage.openCount == 0) {
                storage.lastStopMillis = System.currentTimeMillis()
            }
        }
    }
}
