/*
 * Saves a string value under a key and prints, rather than throws, any failure the storage
 * reports.
 */
package com.quanerex.android.theme_manager_lib.core.data.local

import com.quanerex.android.local.storage.catalog.PropertyId

internal suspend fun ThemeLocalStorageImpl.putStoredValue(
    key: String,
    value: String
) {
    // Nothing is printed when the result is null or successful.
    kvs.value.putAsync(PropertyId(key), value)?.exceptionOrNull()?.let {
        println("Error saving $key error: ${it.message}")
    }
}
