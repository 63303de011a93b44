/*
 * Log service exposing its queued entries so they can be replayed.
 */
package com.quanerex.android.app_monitoring.core.services.logs

import java.util.concurrent.ConcurrentLinkedQueue

interface LogsServiceCached: LogsService {
    val logQueue: ConcurrentLinkedQueue<LogEntry>
}
