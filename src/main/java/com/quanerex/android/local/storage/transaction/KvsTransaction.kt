package com.quanerex.android.local.storage.transaction

import com.quanerex.android.local.storage.result.StorageResult
import java.io.Serializable

/**
 * Access to one key-value property from coroutines: the work runs off the main thread.
 */
interface KvsTransaction : StorageTransaction {
    suspend fun putAsync(value: Serializable?): StorageResult<Serializable?>

    suspend fun getAsync(): StorageResult<Serializable?>

    suspend fun deleteAsync(): StorageResult<Unit>
}
