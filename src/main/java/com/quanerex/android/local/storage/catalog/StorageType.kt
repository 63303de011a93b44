package com.quanerex.android.local.storage.catalog

/**
 * How a property is stored.
 */
enum class StorageType {
    /** As one value in a key-value store. */
    KVS,
}
