/*
 * Saves a Calendar as epoch milliseconds into the timestamp property that
 * InAppUpdatesStorageDefinitions registers.
 */
package com.quanerex.android.mpinappupdates.infrastructure

import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.mpinappupdates.core.domain.AppUpdateStore
import java.util.Calendar

class UserEventsStorage: AppUpdateStore {


    override fun saveLastUpdateDate(newDate : Calendar) {
        val storageProviderResult = StorageProvider.getTransaction(
            InAppUpdatesStorageDefinitions.lastUpdateShowTimestampId,
            InAppUpdatesStorageDefinitions.teamId
        )
        // A StorageFailure becomes null, so the save is skipped without any error reaching the
        // caller.
        val transaction = when (storageProviderResult) {
            is StorageResult.StorageFailure -> null
            is StorageResult.StorageSuccess -> storageProviderResult.value
        }
        transaction?.apply {
            // Example: a Calendar one second after the epoch stores 1000L; the following cast
            // throws for other store types.
            val newTimestamp = newDate.timeInMillis
            (transaction as DefaultKeyValueStore).put(newTimestamp)
        }
    }
}
