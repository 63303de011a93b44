package com.quanerex.android.security.security_preferences.data.source

import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.security.security_preferences.data.localstorage.LocalStorage2

/**
 * Security preferences' text values in local storage, by key. A key the catalog doesn't define,
 * or local storage that isn't initialized, reads as null and stores nothing.
 */
class PreferencesDataSource(private val localStorage: LocalStorage2) : SecurityDataSource {

    /** The store of the value under [key], or null when it can't be opened. */
    fun transactionFor(key: String): DefaultKeyValueStore? {
        val property = localStorage.propertyFor(key) ?: return null
        val result = StorageProvider.getTransaction(property, localStorage.teamId)
        return (result as? StorageResult.Success)?.value
    }

    /** Stores [value] under [key]; returns the stored value, or null when nothing was stored. */
    suspend fun saveValue(value: String?, key: String): String? {
        val store = transactionFor(key) ?: return null
        return (store.putAsync(value) as? StorageResult.Success)?.value as String?
    }

    /** The value stored under [key], or null. */
    suspend fun fetch(key: String): String? {
        val store = transactionFor(key) ?: return null
        return (store.getAsync() as? StorageResult.Success)?.value as? String
    }
}
