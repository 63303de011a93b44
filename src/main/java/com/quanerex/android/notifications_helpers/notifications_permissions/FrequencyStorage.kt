/*
 * Stores per-property integer counters and last-shown dates in the key-value store that
 * StorageProvider opens for each PropertyId under NotificationPermissionsConfig.teamId, and uses
 * them to decide whether a prompt is due. Every accessor first resolves that store; if the lookup
 * fails, reads return null and writes do nothing. updateFrequencyAsync grows the stored counter by
 * a delta up to a cap, and updateDateAsync stamps the current time. isFrequencyToShowAsync
 * compares DateUtils.daysSince of the stored date against that counter. The companion methods are
 * blocking variants, exposed as statics to Java.
 */
package com.quanerex.android.notifications_helpers.notifications_permissions

import com.quanerex.android.notifications_helpers.notifications_permissions.utils.DateUtils
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult2
import com.quanerex.android.notifications_helpers.notifications_permissions.utils.NotificationPermissionsConfig
import java.util.Date

class FrequencyStorage {

    suspend fun getFrequencyAsync(frequencyId: PropertyId<*>): Int? {
        val storageProvider =
            when (val kvsResult = StorageProvider.getTransaction(
                frequencyId,
                NotificationPermissionsConfig.teamId
            )) {
                is StorageResult2.StorageFailure -> null
                is StorageResult2.StorageSuccess -> kvsResult.value
            }
        // Only a null store returns null here; a non-null store of another type makes the cast
        // throw.
        val kvs = storageProvider as DefaultKeyValueStore? ?: return null

        // getAsync can itself return null, which counts as "nothing stored", like a failure.
        return when (val result = kvs.getAsync()) {
            is StorageResult2.StorageFailure -> null
            is StorageResult2.StorageSuccess -> result.value as Int?
            null -> null
        }
    }

    suspend fun saveFrequencyAsync(frequency: Int, frequencyId: PropertyId<*>) {
        val kvsResult =
            StorageProvider.getTransaction(frequencyId, NotificationPermissionsConfig.teamId)
        val kvs = when (kvsResult) {
            is StorageResult2.StorageSuccess -> kvsResult.value
            is StorageResult2.StorageFailure -> null
        } as DefaultKeyValueStore? ?: return

        kvs.putAsync(frequency)
    }

    /**
     * Example with deltaFrequency 2 and limit 5, so the cap is 10. Nothing stored saves 2. A
     * stored 8 becomes 10, and a stored 10 stays. A stored 9 becomes 11, so the counter can pass
     * the cap by less than one delta.
     */
    suspend fun updateFrequencyAsync(
        frequencyId: PropertyId<*>,
        deltaFrequency: Int,
        limit: Int
    ) {
        val currentFrequency = getFrequencyAsync(frequencyId)
        if (currentFrequency == null) {
            saveFrequencyAsync(deltaFrequency, frequencyId)
        } else if (currentFrequency < deltaFrequency * limit) {
            saveFrequencyAsync(currentFrequency + deltaFrequency, frequencyId)
        }
    }

    suspend fun updateDateAsync(
        frequencyId: PropertyId<*>
    ) {
        val kvsResult =
            StorageProvider.getTransaction(frequencyId, NotificationPermissionsConfig.teamId)
        val kvs = when (kvsResult) {
            is StorageResult2.StorageSuccess -> kvsResult.value
            is StorageResult2.StorageFailure -> null
        } as DefaultKeyValueStore? ?: return
        // Stores the current time, which getLastDisplayedDateAsync reads back when given the same
        // PropertyId.
        kvs.putAsync(Date())
    }

    companion object {

        /**
         * Blocking write; a failed lookup is ignored and the result of put is discarded.
         */
        @JvmStatic
        fun setFrequency(frequency: Int, frequencyId: PropertyId<*>) {
            val kvsResult =
                StorageProvider.getTransaction(frequencyId, NotificationPermissionsConfig.teamId)
            val kvs = when (kvsResult) {
                is StorageResult2.StorageSuccess -> kvsResult.value
                is StorageResult2.StorageFailure -> null
            } as DefaultKeyValueStore?

            kvs?.put(frequency)
        }

        @JvmStatic
        fun getFrequency(frequencyId: PropertyId<*>): Int? {
            val kvsResult =
                StorageProvider.getTransaction(frequencyId, NotificationPermissionsConfig.teamId)
            val kvs: DefaultKeyValueStore =
                (when (kvsResult) {
                    is StorageResult2.StorageSuccess -> kvsResult.value
                    is StorageResult2.StorageFailure -> null
                } as DefaultKeyValueStore?) ?: return null

            // Unlike getAsync, get is handled with no null branch, so only success and failure are
            // mapped.
            return when (val result = kvs.get(null)) {
                is StorageResult2.StorageFailure -> null
                is StorageResult2.StorageSuccess -> result.value as Int?
            }
        }
    }

    suspend fun getLastDisplayedDateAsync(frequencyId: PropertyId<*>): Date? {
        val kvs = when (val kvsResult = StorageProvider.getTransaction(
            frequencyId,
            NotificationPermissionsConfig.teamId
        )) {
            is StorageResult2.StorageSuccess -> kvsResult.value
            is StorageResult2.StorageFailure -> null
        } as DefaultKeyValueStore? ?: return null
        return when (val result = kvs.getAsync()) {
            is StorageResult2.StorageFailure -> null
            is StorageResult2.StorageSuccess -> result.value as Date?
            null -> null
        }
    }

    suspend fun isFrequencyToShowAsync(
        frequencyId: PropertyId<*>,
        lastDisplayedDateId: PropertyId<*>,
        initialLimit: Int
    ): Boolean {
        val date = getLastDisplayedDateAsync(lastDisplayedDateId)
        // With no stored counter, initialLimit is the threshold. For example, with a threshold of
        // 3, daysSince 2 hides the prompt and daysSince 3 shows it.
        val frequencyToShow = getFrequencyAsync(frequencyId) ?: initialLimit

        // Shows when no date is stored, or when DateUtils.daysSince(date) is at least the threshold.
        return !(date != null && DateUtils.daysSince(date) < frequencyToShow)
    }
}
