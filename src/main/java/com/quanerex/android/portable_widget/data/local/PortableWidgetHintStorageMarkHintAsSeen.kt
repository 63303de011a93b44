/*
 * Records a hint tag as seen with a read-modify-write on the property-and-team transaction: the
 * stored JSON is parsed into a set, the tag is added, and the set is written back as a JSON list.
 */
package com.quanerex.android.portable_widget.data.local

import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.local.storage.transaction.KvsTransaction
import com.quanerex.android.portable_widget.extensions.ErrorLogger
import com.quanerex.android.portable_widget.utils.JsonUtils

internal suspend fun PortableWidgetHintStorage.markHintAsSeen(hintTag: String): StorageResult<KvsTransaction<String>> {
    val result: StorageResult<KvsTransaction<String>> = StorageProvider.getTransaction(
        StorageKeys.propertyId,
        StorageKeys.teamId,
    )
    if (result is StorageResult.Success) {
        val transaction = result.result
        // A failed read is treated like an empty list of seen hints
        val storedJson = when (val stored = transaction.getAsync()) {
            is StorageResult.Failure -> null
            is StorageResult.Success -> stored.result
        }
        // After a failed read the set starts empty, so the write that follows stores only hintTag.
        val seenHints = storedJson?.fromJsonToSet() ?: emptySet()
        
        // The value is written only when the tag is new: stored ["a"] with tag "b" writes
        // ["a","b"], while tag "a" writes nothing.
        if (!seenHints.contains(hintTag)) {
            val updatedHints = seenHints + hintTag
            val jsonHints = JsonUtils.gson.toJson(updatedHints.toList())
            transaction.putAsync(jsonHints)
        }
    }
    if (result.exceptionOrNull() != null) {
        ErrorLogger.log("Failed to mark hint as seen: $hintTag")
    }
    // The returned result reflects the transaction lookup, not whether putAsync succeeded.
    return result
}
