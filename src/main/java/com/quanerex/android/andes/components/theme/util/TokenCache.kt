package com.quanerex.android.andes.components.theme.util

import java.util.concurrent.ConcurrentHashMap

/** Resolves token values through [createValue] and keeps non-null results per token. */
internal class TokenCache<T>(private val createValue: (T, String) -> Any?) {
    /**
     * ConcurrentHashMap rejects null values, so only resolved results are stored. The key is the
     * token alone.
     */
    private val cache = ConcurrentHashMap<String, Any>()

    /**
     * When false, every lookup calls createValue and nothing is stored.
     */
    private val cacheEnabled = true

    /**
     * The read and the store are not atomic, so concurrent misses may each resolve a key, and the
     * last write stays.
     */
    fun lookup(identifier: T, key: String): Any? =
        ((if (cacheEnabled) cache[key] else null) ?: createValue(identifier, key)?.also { resolved ->
            if (cacheEnabled) cache[key] = resolved
        })
}
