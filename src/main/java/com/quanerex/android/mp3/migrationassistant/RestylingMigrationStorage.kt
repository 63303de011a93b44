package com.quanerex.android.mp3.migrationassistant

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.local.storage.result.a

class RestylingMigrationStorage {

    companion object {
        /**
         * Returns null when nothing is stored or when the read fails; failures are reported first.
         */
        fun getEnabled(): Boolean? {
            val transactionResult = com.quanerex.android.local.storage.provider.f.c(
                RestylingMigrationCatalog.ENABLED_PROPERTY_ID,
                RestylingMigrationCatalog.MIGRATION_TEAM_ID
            )
            // The branches that throw hand their errors to getOrElse, so reportError sees them.
            return runCatching {
                val transaction = when (transactionResult) {
                    is a.b -> throw transactionResult.b
                    is a.c -> transactionResult.b
                }
                val valueResult = (transaction as com.quanerex.android.local.storage.kvs.defaults.e).f(false)
                when (valueResult) {
                    is a.b -> throw valueResult.b
                    is a.c -> valueResult.b as Boolean?
                }
            }.getOrElse { reportError("get", it) }
        }

        /**
         * Always returns null, typed Nothing? so it can stand in for any nullable result.
         */
        private fun reportError(action: String, error: Throwable?): Nothing? {
            val message = "Error in restyling storage while doing $action"
            AppMonitoring.e.addCustomError(TrackableException(message), mapOf("storage_error" to error))
            return null
        }
    }

    /**
     * A failed write is only reported, never thrown, so callers can't tell it failed.
     */
    suspend fun setEnabled(enabled: Boolean) {
        val result = com.quanerex.android.local.storage.simpleKVS.a(RestylingMigrationCatalog.MIGRATION_TEAM_ID)
            .j(RestylingMigrationCatalog.ENABLED_PROPERTY_ID, enabled)
        // A missing result is reported as a failure too
        if (result == null || result is a.b) {
            reportError("put", (result as a.b?)?.b)
        }
    }

}
