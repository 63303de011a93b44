/*
 * Keeps every log entry in a concurrent queue, created on first access, for later replay.
 */
package com.quanerex.android.app_monitoring.core.services.logs

import java.util.concurrent.ConcurrentLinkedQueue

class InMemoryLogsService: LogsServiceCached {
    override val logQueue by lazy { ConcurrentLinkedQueue<LogEntry>() }

    override fun addLogSink(log: LogEntry) {
        logQueue.add(log)
    }
}
