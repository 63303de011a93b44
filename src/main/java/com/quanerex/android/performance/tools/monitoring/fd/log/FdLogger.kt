package com.quanerex.android.performance.tools.monitoring.fd.log

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel

/**
 * Sends one file descriptor sample to AppMonitoring's logs as an info entry whose attributes
 * carry the count, its bucket, what triggered the sample, the sampling load and the session age.
 */
internal class FdLogger {

    fun log(
        fdCount: Int,
        fdCountBucket: String,
        trigger: FdSamplingTrigger,
        loadIndicator: String,
        sessionAgeBucket: String,
    ) {
        AppMonitoring.logs.log(
            LogEntry(
                LogSeverityLevel.INFO,
                MESSAGE,
                mapOf(
                    "fd_count" to fdCount,
                    "fd_count_bucket" to fdCountBucket,
                    "trigger" to trigger.value,
                    "load_indicator" to loadIndicator,
                    "session_age_bucket" to sessionAgeBucket,
                ),
            ),
        )
    }

    private companion object {
        const val MESSAGE = "fd_sampling"
    }
}
