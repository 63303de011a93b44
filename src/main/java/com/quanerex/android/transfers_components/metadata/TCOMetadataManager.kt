/*
 * Keeps one transfer-request user input record in a key-value store, which StorageProvider
 * supplies for a fixed property id and team id, and offers blocking and suspend ways to write,
 * read and merge it. Each write first calls delete on the store and then puts the new record. The
 * blocking calls drop storage failures without a trace, while the suspend calls log them to
 * CrashTracker and then return null or do nothing. The merge helpers read the current record, copy
 * it with changed fields and write the copy back.
 */
package com.quanerex.android.transfers_components.metadata

import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.crashtracking.CrashTracker
import com.quanerex.android.commons.site.SiteProvider
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.transfers_components.metadata.commons.localstorage.LocalStorageDefinitions
import com.quanerex.android.transfers_components.metadata.exceptions.MetadataExceptions
import com.quanerex.android.transfers_components.metadata.model.TransferRequestUserInput

object TCOMetadataManager {
    // Input keys and the key each one is stored under ("telephone" is stored as "phone")
    val keyMap: Map<String, String> = mapOf(
        "cvu" to "cvu",
        "cbu" to "cbu",
        "alias" to "alias",
        "account_id" to "account_id",
        "profile_id" to "profile_id",
        "user_id" to "user_id",
        "phone" to "phone",
        "telephone" to "phone",
        "email" to "email",
        "clabe" to "clabe",
        "card_token" to "card_token"
    )


    /**
     * Fetches a new transaction after clearing. If that second fetch is not a Success, the old
     * record is already deleted, nothing is written, and no error is reported.
     */
    fun setInput(flowType: String, inputType: String, value: Map<String, Any?>) {
        clearStorage()
        val result =
            getStorageResult()
        val metadata =
            TransferRequestUserInput(
                flowType = flowType,
                inputType = inputType,
                value = nonNullValues(value)
            )
        val transaction = (result as? StorageResult.Success)?.data
        transaction?.put(metadata)
    }

    fun getCurrentInput(): TransferRequestUserInput? {
        val result =
            getStorageResult()
        val transaction = (result as? StorageResult.Success)?.data
        // Yields null if the transaction or the get is not a Success, or if the stored object is
        // not a TransferRequestUserInput.
        return (transaction?.get() as? StorageResult.Success)?.data as? TransferRequestUserInput
    }

    val recentKey: String
        get() {
            // Only the MLM site gets its own key; every other site shares the default key.
            return if (SiteProvider.getInstance().getSiteId() == SiteId.MLM) "transfer-mlm-intra-recent" else "transfer-intra-recent"
        }

    private fun getStorageResult(): StorageResult<DefaultKeyValueStore> {
        return StorageProvider.getTransaction(
            LocalStorageDefinitions.moneyOutPropertyId,
            LocalStorageDefinitions.metadataTeamId
        )
    }

    /**
     * Does nothing when the transaction cannot be obtained.
     */
    fun clearStorage() {
        val result = getStorageResult()
        val transaction = (result as? StorageResult.Success)?.data
        transaction?.delete()
    }

    internal fun saveInput(data: TransferRequestUserInput) {
        clearStorage()
        val result = getStorageResult()
        val transaction = (result as? StorageResult.Success)?.data
        transaction?.put(data)
    }

    /**
     * Merges only when a record exists, and new entries overwrite existing keys. For example,
     * stored {alias: a} merged with {alias: b, email: null} gives {alias: b}. If the stored map is
     * null, it stays null and the new values are dropped.
     */
    fun addValues(values: Map<String, Any?>) {
        getCurrentInput()?.run {
            saveInput(
                copy(value = value?.toMutableMap()?.apply {
                    putAll(nonNullValues(values))
                })
            )
        }
    }

    suspend fun clearDataAsync() {
        getStorageResultAsync()
            ?.deleteAsync()
            ?.error
            ?.let {
                CrashTracker.logException(MetadataExceptions.TCOMetadataError(it.message))
            }
    }

    suspend fun setDataAsync(data: TransferRequestUserInput) {
        // run is called on Unit here. Its block starts only after the suspending clear has
        // finished, so the put always follows the delete.
        clearDataAsync().run {
            getStorageResultAsync()
                ?.putAsync(data)
                ?.error
                ?.let {
                    CrashTracker.logException(MetadataExceptions.TCOMetadataError(it.message))
                }
        }
    }

    suspend fun setDataAsync(flowType: String, inputType: String, value: Map<String, Any?>, location: TransferRequestUserInput.Location? = null) {
        clearDataAsync().run {
            val storage = getStorageResultAsync()
            val metadata =
                TransferRequestUserInput(
                    flowType = flowType,
                    inputType = inputType,
                    value = nonNullValues(value),
                    location = location
                )
                // The put reuses the store fetched before the record was built, and it is skipped
                // when that store was null.
                storage?.putAsync(metadata)
                    ?.error
                    ?.let {
                        CrashTracker.logException(MetadataExceptions.TCOMetadataError(it.message))
                    }
        }
    }

    /**
     * Returns null without logging when no store is available. A failed get is logged and also
     * gives null.
     */
    suspend fun getDataAsync(): TransferRequestUserInput? {
        val result = getStorageResultAsync()
            ?.getAsync()
            ?: return null
        val error = result.error
        if (error == null) {
            val data = (result as? StorageResult.Success)?.data
            return data as? TransferRequestUserInput
        }
        CrashTracker.logException(MetadataExceptions.TCOMetadataError(error.message))
        return null
    }

    suspend fun addValuesAsync(values: Map<String, Any?>) {
        getDataAsync()?.run {
            // Unlike addValues, a null stored map counts as empty, so {x: 1} is still written. The
            // write goes through the blocking saveInput, so its failures are not logged.
            saveInput(copy(value = (value ?: mapOf()) + nonNullValues(values)))
        }
    }

    suspend fun addInputTypeAsync(inputType: String) {
        getDataAsync()?.run {
            // Writes the copy through setDataAsync, which deletes the record and puts it again.
            setDataAsync(copy(inputType = inputType))
        }
    }

    suspend fun setLocation(location: TransferRequestUserInput.Location) {
        getDataAsync()?.run {
            setDataAsync(copy(location = location))
        }
    }

    /**
     * Wraps the blocking getStorageResult, and any error it reports is logged before null is
     * returned.
     */
    private suspend fun getStorageResultAsync(): DefaultKeyValueStore? {
        val result = getStorageResult()
        val error = result.error
        if (error == null) {
            return (result as? StorageResult.Success)?.data
        }
        CrashTracker.logException(MetadataExceptions.TCOMetadataError(error.message))
        return null
    }

    /** The stored value map keeps no null values: an entry whose value is null is left out. */
    @Suppress("UNCHECKED_CAST")
    internal fun nonNullValues(values: Map<String, Any?>): Map<String, Any> =
        values.filterValues { it != null } as Map<String, Any>
}
