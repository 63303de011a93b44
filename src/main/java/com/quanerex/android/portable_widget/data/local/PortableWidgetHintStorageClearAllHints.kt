/*
 * Deletes all stored seen-hint records by opening the key-value transaction for the property and
 * team keys and deleting its value.
 */
package com.quanerex.android.portable_widget.data.local

import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.local.storage.transaction.KvsTransaction
import com.quanerex.android.portable_widget.extensions.ErrorLogger

internal suspend fun PortableWidgetHintStorage.clearAllHints(): StorageResult<KvsTransaction<String>> {
    val result: StorageResult<KvsTransaction<String>> = StorageProvider.getTransaction(
        StorageKeys.propertyId,
        StorageKeys.teamId,
    )
    if (result is StorageResult.Success) {
        val transaction = result.result
        transaction.deleteAsync()
    }
    if (result.exceptionOrNull() != null) {
        ErrorLogger.log("Failed to clear hints on logout")
    }
    // The caller gets back the transaction lookup result; the result of deleteAsync is not
    // checked.
    return result
}
