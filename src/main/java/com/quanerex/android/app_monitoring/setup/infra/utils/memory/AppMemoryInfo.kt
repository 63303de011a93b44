/*
 * Reports the memory the app's runtime currently uses as a megabyte string, or "Unknown" if any
 * step fails. Raw byte counts come from Runtime and are divided by the constant in
 * MemoryInfoConstants. Failures are logged through AppMonitoring only when the build enables
 * logging.
 */
package com.quanerex.android.app_monitoring.setup.infra.utils.memory

import com.quanerex.android.app_monitoring.BuildConfig
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel

class AppMemoryInfo(
    private val appMemoryGenerator: MemoryMonitor = MemoryInfoConstants(),
) {

    private val loggingEnabled by lazy { BuildConfig.LOGGING_ENABLED }

    fun getUsedMemory(): String {
        return try {
            with(appMemoryGenerator) {
                val runtime = Runtime.getRuntime()
                
                // Used memory is the heap allocated so far minus its free part. An error here is
                // rethrown as MemoryInfoException carrying the original message.
                val usedMemory = try {
                    runtime.totalMemory() - runtime.freeMemory()
                } catch (e: Exception) {
                    throw MemoryInfoException("Error retrieving memory information: ${e.message}")
                }
                
                // Example: 52428800 used bytes divided by 1048576 gives 50.0, which is formatted
                // with one decimal as "50.0 MB" in the default locale.
                String.format("%.1f MB", usedMemory.toDouble() / MemoryInfoConstants.BYTES_TO_MB_CONVERSION_FACTOR)
            }
        } catch (e: Exception) {
            if (loggingEnabled) {
                AppMonitoring.logs.log(
                    LogEntry(
                        LogSeverityLevel.INFO,
                        "OSInfo: Failed to retrieve app used memory",
                        mapOf(
                            "error.message" to (e.message ?: "Unknown error"),
                            "error.hashCode" to e.hashCode().toString()
                        )
                    )
                )
            }
            "Unknown"
        }
    }

}
