/*
 * Logs the baseline profile status at most once per major.minor app version. It compares the saved
 * version with the current one, and on a mismatch it sends the status as an INFO log entry and
 * saves the new major.minor value through StorageProvider.
 */
package com.mercadopago.util.tracking

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.provider.StorageProvider

internal class BaselineProfileTrackerLog(
    private val storage: Storage,
    private val versionName: String,
) {

    suspend fun log() {
        val savedVersion = storage.getSavedVersion()
        // For example "3.41.2" becomes "3.41", while a name without a dot, such as "7", is kept
        // whole.
        val versionMajorMinor = versionName.split(".").let {
            if (it.size >= 2) it[0] + "." + it[1]
            else versionName
        }
        if (savedVersion == versionMajorMinor) return
        val status = BaselineProfileTracker.getBaselineProfileStatus()
        AppMonitoring.logs.log(
            LogEntry(
                LogSeverityLevel.INFO,
                "baseline_profile_status",
                mapOf("status" to status)
            )
        )
        StorageProvider.putAsync(
            PropertyId<String>("version_name_major_minor"),
            versionMajorMinor
        )
    }
}
