package com.quanerex.android.nfcpayments.core.apiAdapter.cache.wrapper

import java.io.File

/**
 * Wraps the directory used for the cache.
 */

class CacheDirectory(val cacheDir: File) {
    /**
     * An empty companion still lets extensions be declared on CacheDirectory.Companion.
     */
    companion object
}
