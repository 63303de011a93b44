package com.quanerex.android.local.storage.kvs.defaults

import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.local.storage.transaction.KvsTransaction
import java.io.Serializable

/**
 * The transaction of one key-value property, as callers that write a value into it see it
 * ([DefaultKeyValueStore] is the one the provider hands out).
 */
interface KeyValueStorage : KvsTransaction {

    /** Stores [value] as the property's value; a null value removes the stored one. */
    fun write(value: Serializable?): StorageResult<Serializable?>
}
