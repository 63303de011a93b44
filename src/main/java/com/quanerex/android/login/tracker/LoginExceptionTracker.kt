package com.quanerex.android.login.tracker

import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException

/**
 * Sends the login's handled exceptions to the crash reporter, as LoginManager does with the
 * intent-building problems.
 */
class LoginExceptionTracker {

    fun report(exception: TrackableException) {
        CrashReporter.report(exception)
    }
}

/**
 * Reports this exception through a [LoginExceptionTracker].
 */
fun TrackableException.report() {
    LoginExceptionTracker().report(this)
}
