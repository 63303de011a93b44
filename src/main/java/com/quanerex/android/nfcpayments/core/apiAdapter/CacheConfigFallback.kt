package com.quanerex.android.nfcpayments.core.apiAdapter

import com.quanerex.android.nfcpayments.core.apiAdapter.cache.data.CacheControlHeader
import com.quanerex.android.nfcpayments.core.apiAdapter.cache.wrapper.CacheDirectory

/**
 * A cache configuration that defines two parameters:
 * the desired CacheControlHeader and the CacheDirectory that's associated with this configuration.
 */

class CacheConfigFallback(
    val cacheConfiguration: CacheControlHeader,
    val cache: CacheDirectory
) {
    /**
     * defaultValue matches CacheConfig.defaultValue; RequestHeaderInterceptor reads this class
     * only when type is 1.
     */
    companion object {
        const val defaultValue = 0
    }
}
