package com.quanerex.android.nfcpayments.core.utils

import com.bugsnag.android.Bugsnag

/**
 * Reports a throwable to [Bugsnag], but only when Bugsnag has already been started at report time.
 */
object CrashReporter {
    fun report(e: Throwable) {
        // Throwables reported before Bugsnag has started are skipped, not queued.
        if (Bugsnag.isStarted()) {
            Bugsnag.notify(e)
        }
    }
}
