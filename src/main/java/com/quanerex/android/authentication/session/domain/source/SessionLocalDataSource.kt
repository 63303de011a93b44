/*
 * Reads, writes and deletes string values in local key-value storage, keyed by a name that the
 * team catalog maps to a property ID. Each public call builds a new store through
 * createStringProvider, scoped to the catalog's teamId. A name with no property ID makes getString
 * return null and makes put and delete do nothing. Storage failures are rethrown as exceptions.
 */
package com.quanerex.android.authentication.session.domain.source

import com.quanerex.android.authentication.localstorage.catalog.TeamCatalogInterface
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore

class SessionLocalDataSource(private val teamCatalog: TeamCatalogInterface) {
    /**
     * Returns null only when the catalog has no ID for the name; a failed transaction throws its
     * error instead.
     */
    private fun createStringProvider(propertyIdName: String): DefaultKeyValueStore? {
        val propertyId = teamCatalog.getPropertyIDByString(propertyIdName)

        return if (propertyId != null) {
            when (val stringResult = StorageProvider.getTransaction(
                propertyId = propertyId,
                teamId = teamCatalog.teamId
            )) {
                is StorageResult.StorageFailure -> throw stringResult.error
                is StorageResult.StorageSuccess -> stringResult.value
            }
        } else {
            null
        }
    }

    suspend fun getString(propertyIdName: String): String? {
        // A failed read throws; a successful one is cast to String?.
        return createStringProvider(propertyIdName)?.get()?.let { stringResult ->
            when (stringResult) {
                is StorageResult.StorageFailure -> throw stringResult.error
                is StorageResult.StorageSuccess -> stringResult.value as String?
            }
        }
    }

    suspend fun putString(propertyIdName: String, value: String) {
        // Nothing is written when the name has no property ID.
        createStringProvider(propertyIdName)?.put(value)
    }

    suspend fun deleteString(propertyIdName: String) {
        createStringProvider(propertyIdName)?.delete()
    }
}
