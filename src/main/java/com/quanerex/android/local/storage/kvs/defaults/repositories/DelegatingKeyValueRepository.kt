/*
 * Implements the key-value contract by forwarding each call to a SharedPrefsKeyValueRepository, so
 * clear, read and write all act on that repository's single preferences key. The context argument
 * is not used by any member here.
 */
package com.quanerex.android.local.storage.kvs.defaults.repositories

import android.content.Context
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.local.storage.result.StorageResult.StorageSuccess
import java.io.IOException
import java.io.Serializable

/**
 * A key-value repository that delegates to the legacy shared preferences repository.
 */

internal class DelegatingKeyValueRepository(
    context: Context,
    private val legacyKeyValueRepository: SharedPrefsKeyValueRepository
) : KeyValueRepository<Serializable> {

    override fun clear() = legacyKeyValueRepository.clear()

    @Throws(IOException::class, ClassNotFoundException::class)
    override fun read(value: Serializable): StorageSuccess<Serializable?> = legacyKeyValueRepository.read(value)

    /**
     * Calls serialize directly, the same path the legacy repository's own write takes.
     */
    @Throws(IOException::class)
    override fun write(value: Serializable): StorageResult<*> = legacyKeyValueRepository.serialize(value)
}
