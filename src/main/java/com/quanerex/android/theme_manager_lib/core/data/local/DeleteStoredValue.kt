/*
 * Deletes a stored value by key and prints, rather than throws, any failure the storage reports.
 */
package com.quanerex.android.theme_manager_lib.core.data.local

import com.quanerex.android.local.storage.catalog.PropertyId

internal suspend fun ThemeLocalStorageImpl.deleteStoredValue(key: String) {
    // Null or successful results print nothing.
    kvs.value.delete(PropertyId(key))?.exceptionOrNull()?.let {
        println("Error clearing $key error: ${it.message}")
    }
}
