package com.quanerex.android.safe_guard.core.utils

object SafeGuardLogger {
    /**
     * Messages are discarded, so log calls produce no output.
     */
    fun log(message: String) {
        // Logging is disabled
    }
}
