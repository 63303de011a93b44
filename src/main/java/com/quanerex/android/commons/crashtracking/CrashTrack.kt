package com.quanerex.android.commons.crashtracking

/**
 * Reports handled exceptions, like [CrashTracker], under the name some callers use.
 */
object CrashTrack {
    @JvmStatic
    fun logException(exception: Throwable) {
        CrashTracker.trackException(exception)
    }
}
