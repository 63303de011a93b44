package com.quanerex.android.behavioral_sdk.behavioral.storage.repository

import com.quanerex.android.behavioral_sdk.behavioral.storage.local.StorageKeys
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult

/**
 * Reads and writes the behavioral SDK's state in local storage, under the [StorageKeys] team.
 * A property the store can't open reads as null, and a write to it is dropped.
 */
internal class LocalStorageRepository {

    fun get(propertyId: PropertyId<String>): String? {
        val store = when (val result = StorageProvider.getTransaction(propertyId, StorageKeys.TEAM_ID)) {
            is StorageResult.Success -> result.value
            is StorageResult.Failure -> return null
        }
        return when (val value = store.get(null)) {
            is StorageResult.Success -> value.value as? String
            is StorageResult.Failure -> null
        }
    }

    fun save(key: PropertyId<String>, value: String) {
        val store = when (val result = StorageProvider.getTransaction(key, StorageKeys.TEAM_ID)) {
            is StorageResult.Success -> result.value
            is StorageResult.Failure -> return
        }
        store.put(value)
    }
}
