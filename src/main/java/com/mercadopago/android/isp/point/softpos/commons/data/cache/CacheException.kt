/*
 * Models two cache failures, a missing key and an expired entry, as singleton exceptions callers
 * can match exhaustively.
 */
package com.mercadopago.android.isp.point.softpos.commons.data.cache

sealed class CacheException(message: String) : Exception(message) {

    object Empty : CacheException("Nothing saved in cache for the given key")
    object Expired : CacheException("Cache entry has expired")
}
