package com.quanerex.android.navigation_manager.tabbar.prefetch

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal object TabBarPrefetchLogger {

    // Logs are only sent while the remote flag is enabled
    suspend fun error(message: String) {
        // The flag defaults to false, so nothing is sent when its value is unknown.
        if (!FeatureFlagChecker.isAsyncFeatureEnabled("is_restyling_prefetch_logs_enabled", false)) return
        // Entries are sent at WARN severity and prefixed with [TabBarPrefetch].
        AppMonitoring.logs.log(LogEntry(LogSeverityLevel.WARN, "[TabBarPrefetch] $message"))
    }

    suspend fun info(message: String) {
        // Same flag as error; progress entries are sent at INFO severity.
        if (!FeatureFlagChecker.isAsyncFeatureEnabled("is_restyling_prefetch_logs_enabled", false)) return
        AppMonitoring.logs.log(LogEntry(LogSeverityLevel.INFO, "[TabBarPrefetch] $message"))
    }
}
