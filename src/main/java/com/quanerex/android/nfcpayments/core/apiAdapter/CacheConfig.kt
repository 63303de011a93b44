package com.quanerex.android.nfcpayments.core.apiAdapter

import com.quanerex.android.nfcpayments.core.apiAdapter.cache.data.CacheControlHeader
import com.quanerex.android.nfcpayments.core.apiAdapter.cache.wrapper.CacheDirectory

/**
 * A cache configuration that defines two parameters:
 * the desired CacheControlHeader and the CacheDirectory that's associated with this configuration.
 */

class CacheConfig(
    val cacheConfiguration: CacheControlHeader,
    val cache: CacheDirectory
) {
    /**
     * defaultValue is 0, the same number RequestHeaderInterceptor treats as a CacheConfig source.
     */
    companion object {
        const val defaultValue = 0
    }
}
