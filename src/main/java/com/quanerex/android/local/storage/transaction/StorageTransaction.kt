package com.quanerex.android.local.storage.transaction

import com.quanerex.android.local.storage.result.StorageResult

/**
 * Access to one stored property.
 */
interface StorageTransaction {
    /** The stored value, or null when there is none. */
    fun read(): StorageResult<Any?>

    /** Removes the stored value. */
    fun delete(): StorageResult<Unit>
}
