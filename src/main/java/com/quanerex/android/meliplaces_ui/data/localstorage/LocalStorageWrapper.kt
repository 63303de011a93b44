/*
 * Gives this module read, write and delete access to its two storage entries. Each member asks
 * StorageProvider for a transaction on one property under the module's team id. It throws that
 * transaction's exception on failure and casts the success value to DefaultKeyValueStore before
 * using it. Store errors are thrown rather than returned, so callers must handle exceptions. A
 * successful read carrying no value yields null.
 */
package com.quanerex.android.meliplaces_ui.data.localstorage

import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult.StorageFailure
import com.quanerex.android.local.storage.result.StorageResult.StorageSuccess
import com.quanerex.android.meliplaces_ui.data.localstorage.model.Keys
import com.quanerex.android.meliplaces_ui.data.localstorage.model.RuntimeConfiguration

/**
 * Reads, writes and deletes this module's values in local storage
 */
object LocalStorageWrapper {
    private val teamId = TeamId("com.quanerex.android.meliplaces_ui")

    /**
     * Has no backing field, so it reads storage again on every access. Unlike the other members it
     * is not suspending, and it calls readConfiguration(null) instead of read.
     */
    val runtimeConfiguration: RuntimeConfiguration?
        get() {
            val transaction = StorageProvider.getTransaction(LocalStorageDefinitions.runtimeConfigurationProperty, teamId)
            val store = when (transaction) {
                is StorageFailure -> throw transaction.exception
                is StorageSuccess -> transaction.value as DefaultKeyValueStore
            }
            var configuration: RuntimeConfiguration? = null
            val result = store.readConfiguration(null)
            if (result is StorageSuccess) {
                configuration = result.value as RuntimeConfiguration?
            }
            // Runs after the success check, so a non-success result carrying an error throws. A
            // result with neither a success nor an error leaves configuration null.
            result.errorOrNull()?.let { throw it }
            return configuration
        }

    suspend fun getKeys(): Keys? {
        var keys: Keys? = null
        val transaction = StorageProvider.getTransaction(LocalStorageDefinitions.keysProperty, teamId)
        val store = when (transaction) {
            is StorageFailure -> throw transaction.exception
            is StorageSuccess -> transaction.value as DefaultKeyValueStore
        }
        val result = store.read()
        if (result is StorageSuccess) {
            keys = result.value as Keys?
        }
        result.errorOrNull()?.let { throw it }
        return keys
    }

    suspend fun putKeys(keys: Keys) {
        val transaction = StorageProvider.getTransaction(LocalStorageDefinitions.keysProperty, teamId)
        val store = when (transaction) {
            is StorageFailure -> throw transaction.exception
            is StorageSuccess -> transaction.value as DefaultKeyValueStore
        }
        // Only put's error matters here; nothing is returned to the caller.
        val result = store.put(keys)
        result.errorOrNull()?.let { throw it }
    }

    suspend fun deleteKeys() {
        val transaction = StorageProvider.getTransaction(LocalStorageDefinitions.keysProperty, teamId)
        val store = when (transaction) {
            is StorageFailure -> throw transaction.exception
            is StorageSuccess -> transaction.value as DefaultKeyValueStore
        }
        // As with putKeys, a failed delete surfaces only as a thrown exception.
        val result = store.delete()
        result.errorOrNull()?.let { throw it }
    }
}
