package com.quanerex.android.everest_canvas.core.base.memory

import androidx.collection.LruCache

internal class RealStrongMemoryCache(
    private val lock: Any,
    private val cache: LruCache<String, CacheValue>,
) {
    private fun evictToThreeQuarters() = synchronized(lock) {
        // Trim the cache down to 75% of its current size. Note that 'amount' is measured in the same units returned by 'sizeOf'.
        val amount = (synchronized(lock) { cache.size() } * 0.75).toInt()
        cache.trimToSize(amount)
    }

    /**
     * A limit of -1 is below any size, so every entry is evicted.
     */
    private fun evictAll() = synchronized(lock) { cache.trimToSize(-1) }
}
