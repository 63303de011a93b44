/*
 * Reads a stored property as text, returning null when no transaction exists or the read fails.
 */
package com.quanerex.android.devices_sdk.devices.storage.repository

import com.quanerex.android.local.storage.result.StorageResult

suspend fun LocalStorage.getString(propertyIdName: String?): String? {
    val transaction = getTransaction(propertyIdName) ?: return null
    val result = transaction.getAsync()
    val data = when (result) {
        is StorageResult.Failure -> null
        is StorageResult.Success -> result.result
        null -> null
    }
    // Safe cast: a stored value that is not a String also gives null.
    return data as? String
}
