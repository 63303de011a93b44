package com.quanerex.android.notifications_helpers.badge.storage

import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.local.storage.transaction.StorageTransaction
import com.quanerex.android.notifications_helpers.badge.model.BroadcastCount
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * Repository Class responsible for fetching the Notification Counter from Local Storage
 *
 **/
object NotificationCountRepository {

    /**
     * Caches the flag for the life of the process. Later flag changes are not seen until the
     * process restarts.
     */
    private var newBadgeEnabledCache: Boolean? = null

    /**
     * Check if the new badge is enabled
     * */
    fun isNewBadgeEnabled(): Boolean {
        // Only a cached value short-circuits here. A read of false is cached too, so the flag is
        // read at most once.
        if (newBadgeEnabledCache != null) return newBadgeEnabledCache!!
        val enabled = FeatureFlagChecker.isFeatureEnabled("notification_new_badge_enabled", false)
        newBadgeEnabledCache = enabled
        return enabled
    }

    /**
     * Get the Storage Provider for the Notification Compound Count
     **/
    private suspend fun getBroadcastCountStorageProvider() =
        when (val storeResult = StorageProvider.getTransaction(NotificationStorageCatalog.compoundCountId, NotificationStorageCatalog.teamId)) {
            is StorageResult.StorageFailure -> null
            is StorageResult.StorageSuccess -> storeResult.data
        }

    /**
     * Get the Notification Compound Count from the Storage Provider
     *
     * @return BroadcastCount
     **/
    suspend fun getBroadcastNotificationCounter(): BroadcastCount {
        (getBroadcastCountStorageProvider() as StorageTransaction?)?.let { storage ->
            when (val result = (storage as DefaultKeyValueStore).read()) {
                is StorageResult.StorageFailure -> null
                is StorageResult.StorageSuccess -> result.data as? BroadcastCount
                // Read yields null when nothing has been stored yet.
                null -> null
            }?.let {
                // Returns from getBroadcastNotificationCounter, skipping the default below.
                return it
            }
        }
        // Default for an unavailable store, a failed read or an empty one: zero counts, no
        // broadcast and an empty color.
        return BroadcastCount(0, 0, false, "")
    }

    /**
     * Set the Notification Compound Count to the Storage Provider
     *
     * @param count BroadcastCount
     **/
    suspend fun setBroadcastNotificationCounter(count: BroadcastCount) {
        (getBroadcastCountStorageProvider() as StorageTransaction?)?.let { storage ->
            (storage as DefaultKeyValueStore).put(count)
        }

        // Publishes even when the store is unavailable, so subscribers can get a count that was
        // not persisted.
        BroadcastBadgeStore.notifyBroadcastCount(count)
    }
}
