/*
 * Reads and writes the persisted Boolean behind forced, using the ids from
 * RestylingMigrationCatalog. Reads go through a storage transaction and writes go through the
 * key-value store. A failure on either path is reported to error tracking with the action name,
 * and a failed read then yields null.
 */
package com.quanerex.android.mp3.migrationassistant

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.local.storage.simpleKVS.SimpleKVS
import java.io.Serializable

class RestylingMigrationStorage {

    companion object {
        /**
         * Returns the stored value, or null when nothing is stored. Both Failure cases are thrown,
         * so runCatching sends each of them to a single report that also returns null.
         */
        fun getEnabled(): Boolean? {
            val transactionResult = StorageProvider.getTransaction(
                RestylingMigrationCatalog.ENABLED_PROPERTY_ID,
                RestylingMigrationCatalog.MIGRATION_TEAM_ID
            )
            return runCatching {
                val transaction = when (transactionResult) {
                    is StorageResult.Failure -> throw transactionResult.error
                    is StorageResult.Success -> transactionResult.value
                }
                val valueResult = transaction.get(false)
                when (valueResult) {
                    is StorageResult.Failure -> throw valueResult.error
                    is StorageResult.Success -> valueResult.value as Boolean?
                }
            }.getOrElse { reportError("get", it) }
        }

        /**
         * Typed Nothing? so that it can serve as the null result inside getOrElse.
         */
        private fun reportError(action: String, error: Throwable?): Nothing? {
            val message = "Error in restyling storage while doing $action"
            AppMonitoring.errorTracking.addCustomError(TrackableException(message), mapOf("storage_error" to error))
            return null
        }
    }

    suspend fun setEnabled(enabled: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val result = SimpleKVS(RestylingMigrationCatalog.MIGRATION_TEAM_ID)
            .putAsync(RestylingMigrationCatalog.ENABLED_PROPERTY_ID as PropertyId<Serializable>, enabled)
        // A missing result is reported as a failure too
        if (result == null || result is StorageResult.Failure) {
            // When the result itself is null, the reported error is null too.
            reportError("put", (result as StorageResult.Failure?)?.error)
        }
    }

}
