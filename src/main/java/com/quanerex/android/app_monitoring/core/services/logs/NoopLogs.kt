/*
 * Fallback log sink that prints a fixed label and drops the entry.
 */
package com.quanerex.android.app_monitoring.core.services.logs

class NoopLogs: LogsService {
    override fun addLogSink(log: LogEntry) {
        print("NoopLog")
    }
}
