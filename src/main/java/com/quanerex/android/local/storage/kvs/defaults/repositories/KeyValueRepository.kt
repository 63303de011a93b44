/*
 * Declares the contract for one serializable value: clear removes it, write persists it, and read
 * returns it or a fallback.
 */
package com.quanerex.android.local.storage.kvs.defaults.repositories

import com.quanerex.android.local.storage.result.StorageResult
import java.io.IOException
import java.io.Serializable

internal interface KeyValueRepository<T : Serializable> {
    fun clear()

    @Throws(IOException::class)
    fun write(value: T): StorageResult<*>

    @Throws(IOException::class, ClassNotFoundException::class)
    fun read(value: T): StorageResult.StorageSuccess<T?>
}
