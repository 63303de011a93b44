package com.quanerex.android.hub.commons.utils

import com.quanerex.android.commons.crashtracking.CrashTracker
import com.quanerex.android.commons.crashtracking.TrackableException

/** The hub's error for [message], for callers that throw it and report it where they catch it. */
fun hubError(message: String): TrackableException = TrackableException(message)

/** Reports [exception] to the app's error tracking as a handled hub error. */
fun reportHubException(exception: Throwable) {
    CrashTracker.trackException(exception)
}

/**
 * Reports [message] to the app's error tracking as a handled hub error, and gives that error back
 * for callers that go on to their error screen with it.
 */
fun reportHubError(message: String): TrackableException =
    hubError(message).also { reportHubException(it) }
