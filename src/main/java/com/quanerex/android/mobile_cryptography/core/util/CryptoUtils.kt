package com.quanerex.android.mobile_cryptography.core.util

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel

object CryptoUtils {

    /**
     * Reports to app monitoring that the cryptography library was set up.
     */
    @JvmStatic
    fun logDDApm() {
        AppMonitoring.logs.log(LogEntry(LogSeverityLevel.INFO, "mobile_cryptography_configured"))
    }
}
