/*
 * Reports whether a hint tag is recorded as seen by opening the same property-and-team
 * transaction, reading its stored JSON and parsing it into a set.
 */
package com.quanerex.android.portable_widget.data.local

import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.local.storage.transaction.KvsTransaction

internal suspend fun PortableWidgetHintStorage.hasSeenHint(hintTag: String): Boolean {
    var hasSeen = false
    
    val result: StorageResult<KvsTransaction<String>> = StorageProvider.getTransaction(
        StorageKeys.propertyId,
        StorageKeys.teamId,
    )
    if (result is StorageResult.Success) {
        val transaction = result.result
        // A failed read or a missing value gives an empty set, so the answer is false.
        val storedJson = when (val stored = transaction.getAsync()) {
            is StorageResult.Failure -> null
            is StorageResult.Success -> stored.result
        }
        val seenHints = storedJson?.fromJsonToSet() ?: emptySet()
        hasSeen = seenHints.contains(hintTag)
    }
    // A result that carries an exception also reports the hint as unseen.
    if (result.exceptionOrNull() != null) {
        hasSeen = false
    }
    
    return hasSeen
}
