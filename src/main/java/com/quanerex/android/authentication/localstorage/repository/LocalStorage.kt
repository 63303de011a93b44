/*
 * Stores values through the local storage library. Each property name is resolved through the team
 * catalog into a key-value transaction, and that transaction then reads, writes or deletes the
 * value. Sets are not stored natively but flattened into one comma-joined string and split back
 * apart on read. Every lookup failure, whether an unknown name or an errored transaction, ends as
 * null on read and as a silent no-op on write.
 */
package com.quanerex.android.authentication.localstorage.repository

import com.quanerex.android.authentication.localstorage.catalog.TeamCatalogInterface
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.local.storage.result.StorageResult.StorageFailure
import com.quanerex.android.local.storage.result.StorageResult.StorageSuccess
import com.quanerex.android.local.storage.transaction.StorageTransaction

class   LocalStorage(private val teamCatalog: TeamCatalogInterface) : IStoreRepository {

    override fun getString(propertyIdName: String): String? {
        // Returns null when the name has no catalog entry, when the result carries an error, or
        // when it is a failure. A success yields its value cast to a nullable String.
        val provider = createStringProvider(propertyIdName) ?: return null
        // A result that carries an error is treated as absent
        return provider.get(null)
            .takeIf { it.error == null }
            ?.let { result ->
                when (result) {
                    is StorageSuccess -> result.value as String?
                    is StorageFailure -> null
                }
            }
    }

    override fun getSetString(propertyIdName: String): Set<String>? {
        return getString(propertyIdName)?.run { convertStringToSet(this) }
    }

    override fun putString(value: String?, propertyIdName: String) {
        val provider = createStringProvider(propertyIdName) ?: return
        // A null value deletes the stored property instead of writing null.
        if (value != null) provider.put(value) else deleteProperty(provider)
    }

    override fun putSetString(value: Set<String>?, propertyIdName: String) {
        putString(convertSetToString(value), propertyIdName)
    }

    private fun deleteProperty(provider: StorageTransaction) {
        (provider as DefaultKeyValueStore).delete()
    }

    private fun convertSetToString(value: Set<String>?): String? {
        // For example, setOf("a", "b") becomes "a,b" in the set's iteration order. A null set
        // stays null, so putString deletes the entry.
        return value?.joinToString(SEPARATOR_VALUE)
    }

    private fun convertStringToSet(value: String): Set<String> {
        return value.split(SEPARATOR_VALUE).toSet()
    }

    internal fun createStringProvider(propertyIdName: String): DefaultKeyValueStore? {
        // Resolves the name to a PropertyId, then opens a transaction for it scoped to the
        // catalog's teamId. Unknown names and failed or errored transactions give null.
        return teamCatalog.getPropertyIDByString(propertyIdName)?.run {
            // A result that carries an error is treated as absent
            createStorageResult(this, teamCatalog.teamId)
                .takeIf { it.error == null }
                ?.let { result ->
                    when (result) {
                        is StorageSuccess -> result.value
                        is StorageFailure -> null
                    }
                }
        }
    }

    internal fun createStorageResult(property: PropertyId<String>, teamId: TeamId): StorageResult<DefaultKeyValueStore> {
        return StorageProvider.getTransaction(property, teamId)
    }

    companion object {
        private const val SEPARATOR_VALUE = ","
    }
}
