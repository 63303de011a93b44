package com.quanerex.android.app_monitoring.core.services.logs

import com.quanerex.android.app_monitoring.core.services.RecordLock
import com.quanerex.android.app_monitoring.core.services.CoreService
import java.util.concurrent.CopyOnWriteArrayList

// Until services are registered, logs go to the cache; without a cache they go to the no-op service.
class LogsDispatcher(
    private val services: CopyOnWriteArrayList<LogsService> = CopyOnWriteArrayList(),
    private var cachedLogs: LogsServiceCached? = InMemoryLogsService()
) : LogsService, CoreService {

    private val noopLogs by lazy { NoopLogs() }

    override fun shutdown() {
        // After this, logs with no services go to the no-op sink and awaitReady replays nothing.
        cachedLogs = null
    }

    override fun addLogSink(log: LogEntry) {
        when{
            services.isNotEmpty() -> services.forEach { it.addLogSink(log) }
            cachedLogs != null -> RecordLock.run {  cachedLogs?.addLogSink(log)}
            else -> noopLogs.addLogSink(log)
        }
    }

    // Replays the cached logs to every registered service.
    override suspend fun awaitReady() {
        cachedLogs?.let { cached ->
            if(services.isEmpty()) return
            // Each log goes to every service before the next, keeping queue order per service.
            cached.logQueue.forEach { log -> services.forEach { it.addLogSink(log) } }
        }
    }
}
