/*
 * Keeps an in-memory map from notification identifiers to the time each was last stored, mirrored
 * to a key-value store. asyncInit reads a feature flag and then merges any persisted map into the
 * cache; storeCache stamps an identifier and writes the whole map back. Both run on IO coroutines
 * and get storage through getKvsTransactionAsync, where null means storage work is skipped.
 */
package com.quanerex.android.notifications.storage

import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult.StorageFailure
import com.quanerex.android.local.storage.result.StorageResult.StorageSuccess
import com.quanerex.android.local.storage.transaction.StorageTransaction
import com.quanerex.android.notifications.storage.NotificationsCacheDefinition.Companion.PROPERTY_ID
import com.quanerex.android.notifications.storage.NotificationsCacheDefinition.Companion.TEAM_ID
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob

internal object NotificationsDuplicatesCache {

    // Value of the notifications-enable-duplicates-check flag, loaded by asyncInit.
    var duplicateCheckEnabled = false

    /**
     * SupervisorJob keeps one failed launch from cancelling the other coroutines in this scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val cache = HashMap<String, Long>()

    /**
     * Turns a StorageFailure into null, so callers need only a null check.
     */
    suspend fun getKvsTransactionAsync(): StorageTransaction? =
        when (val result = StorageProvider.getTransaction(PROPERTY_ID, TEAM_ID)) {
            is StorageFailure -> null
            is StorageSuccess -> result.value
        }

    fun asyncInit() {
        scope.launch {
            duplicateCheckEnabled =
                FeatureFlagChecker.isAsyncFeatureEnabled("notifications-enable-duplicates-check", false)

            // Without a transaction the flag is still set, but nothing is loaded.
            val transaction = getKvsTransactionAsync() ?: return@launch
            val result = (transaction as DefaultKeyValueStore).get()

            val cacheValues = when (result) {
                null -> null
                is StorageFailure -> null
                is StorageSuccess -> result.value
            }

            // putAll merges the stored entries over what is already in memory, so a loaded key
            // replaces an entry stored earlier in this session.
            cacheValues?.let { cache.putAll(it as Map<String, Long>) }
        }
    }

    fun storeCache(identifier: String) {
        // Empty identifiers are neither recorded nor persisted.
        if (identifier.isNotEmpty()) {
            cache[identifier] = System.currentTimeMillis()
            scope.launch {
                // Persists the entire map, not just the new entry.
                getKvsTransactionAsync()?.let {
                    (it as DefaultKeyValueStore).put(cache)
                }
            }
        }
    }
}
