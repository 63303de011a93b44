/*
 * Each create call builds a new DefaultKeyValueStore, and nothing is cached between calls;
 * StorageProvider.getTransaction calls it and wraps the store in a result.
 */
package com.quanerex.android.local.storage.factory

import android.content.Context
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore

/**
 * Makes the key-value stores of the properties, in the given context.
 */
open class KvsStorageFactory(context: Context) {
    /**
     * Falls back to the given context when that context has no application context.
     */
    val context: Context = context.applicationContext ?: context

    open fun create(teamId: TeamId, propertyId: PropertyId<*>): DefaultKeyValueStore =
        DefaultKeyValueStore(context, teamId, propertyId)
}
