/*
 * Tracks which user IDs have trusted this device, each with a timestamp, in an in-memory map
 * mirrored into a key-value store. load replaces the map with the stored one. save and delete
 * change the map and then write the whole map back. get ranks users by newest timestamp.
 */
package com.quanerex.android.authentication.devicesigning.domain.source

import com.quanerex.android.authentication.devicesigning.domain.source.catalog.TrustedDeviceCatalog
import com.quanerex.android.authentication.monitoring.domain.factory.AMSpanFactory
import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult2
import com.quanerex.android.local.storage.transaction.StorageTransaction

internal class TrustedDeviceLocalDataSource {

    companion object {
        private const val MAX_USERS_QUANTITY = 10
        private const val LOAD_TRUSTED_MAP_OPERATION_NAME = "AuthTrustedDeviceLoadUsersMap"
    }

    private var trustedUsersMap: HashMap<String, Long> = hashMapOf()

    private fun createTransaction(): StorageTransaction? =
        when (val result = StorageProvider.getTransaction(TrustedDeviceCatalog.TRUSTED_DEVICE_KEY, TrustedDeviceCatalog.TEAM)) {
            is StorageResult2.StorageFailure -> null
            is StorageResult2.StorageSuccess -> result.value as StorageTransaction?
        }

    // Drops the user with the oldest timestamp once the limit is exceeded.
    private fun removeOldestEntryIfNeeded() {
        if (trustedUsersMap.size > MAX_USERS_QUANTITY) {
            // Sorting descending and taking the last entry picks the smallest timestamp. For
            // example, with 11 users, the one stamped 100 while the others are later is dropped,
            // leaving 10. Only one entry goes per call.
            trustedUsersMap.remove(trustedUsersMap.entries.sortedByDescending { it.value }.last().key)
        }
    }

    private suspend fun saveIntoStorage() {
        createTransaction()?.let {
            (it as DefaultKeyValueStore).put(trustedUsersMap)
        }
    }

    internal suspend fun delete(userId: String) {
        trustedUsersMap.remove(userId)
        saveIntoStorage()
    }

    /**
     * Returns up to MAX_USERS_QUANTITY IDs, newest first. An empty map gives null rather than an
     * empty list.
     */
    internal fun get(): List<String>? = if (trustedUsersMap.isNotEmpty()) {
        trustedUsersMap.entries.sortedByDescending { it.value }
            .take(MAX_USERS_QUANTITY).map { it.key }
    } else null

    internal suspend fun load() {
        AMSpanFactory(LOAD_TRUSTED_MAP_OPERATION_NAME).create().run {
            createTransaction()?.let {
                val result = (it as DefaultKeyValueStore).read()
                // Only a successful read replaces the map. A null or failed read keeps what is
                // already in memory.
                if (result != null) {
                    (when (result) {
                        is StorageResult2.StorageFailure -> null
                        is StorageResult2.StorageSuccess -> result.value
                    } as HashMap<String, Long>?)?.let { trustedUsers ->
                        trustedUsersMap = trustedUsers
                    }
                }
            }
            // Reached whether or not a transaction or stored map was found.
            finish()
        }
    }

    internal suspend fun save(userId: String, timestamp: Long) {
        trustedUsersMap[userId] = timestamp
        removeOldestEntryIfNeeded()
        saveIntoStorage()
    }
}
