/*
 * Holds resources in a process-wide LRU cache of at most 250 entries, keyed by lowercased site,
 * project and resource name, and returns an entry only while it is younger than the cache's expiry
 * time.
 */
package com.quanerex.android.static_resources.datasources.memory

import com.quanerex.android.static_resources.common.LRUMapCache
import com.quanerex.android.static_resources.model.Resource
import java.util.Locale

internal object ResourceMemoryCache {

    val cache = LRUMapCache<String, Resource>(MAX_SIZE)

    fun getResource(site: String, projectName: String, key: String): Resource? {
        // Lookups lowercase the key too, so names that differ only in case reach the same entry.
        val cacheKey = buildKey(site, projectName, key)
        val entries = cache.map
        // Each map value pairs the resource with its stored time in milliseconds.
        val entry = entries[cacheKey] ?: return null
        // Entries older than the cache's expiration time are evicted on read
        return if (System.currentTimeMillis() - entry.second < cache.expiryMillis) {
            entry.first
        } else {
            entries.remove(cacheKey)
            null
        }
    }

    fun buildKey(site: String, projectName: String, resourceName: String) =
        "$site-$projectName-$resourceName".lowercase(Locale.getDefault())

    private const val MAX_SIZE: Int = 250
}
