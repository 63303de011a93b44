/*
 * Process-wide holder for the one CrashReporter that InAppReportConfigure installs, so repeated
 * configure calls reuse it.
 */
package com.quanerex.android.in_app_report.configure

import com.quanerex.android.in_app_report.core.infrastructure.services.CrashReporter
import com.quanerex.android.in_app_report.core.infrastructure.services.ReportLogger
import com.quanerex.android.in_app_report.core.infrastructure.services.impl.ReportLoggerImpl

/**
 * Cache of UncaughtExceptionHandler
 * See: [Thread.UncaughtExceptionHandler]
 */
internal class UncaughtHandlerHolder(
    val threadUncaughtException: ReportLogger = ReportLoggerImpl
) {
    /**
     * Written inside a synchronized block on the holder. Volatile makes the write visible to
     * threads that read it without taking the lock.
     */
    @Volatile
    var cachedHandler: CrashReporter? = null

    companion object {
        /**
         * The shared instance that configure locks on and caches the reporter in.
         */
        val defaultInstance = UncaughtHandlerHolder()
    }
}
