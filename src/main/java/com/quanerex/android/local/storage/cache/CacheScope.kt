/*
 * Defines two singleton cache scopes, Persistent and Session2, as a closed set.
 */
package com.quanerex.android.local.storage.cache

sealed class CacheScope {
    object Persistent : CacheScope()

    object Session2 : CacheScope()
}
