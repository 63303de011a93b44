package com.quanerex.android.restclient.decorator.cache

import android.content.Context
import com.quanerex.android.restclient.decorator.HttpClientDecorator
import okhttp3.OkHttpClient

/**
 * Decorator for adding cache to the HttpClient.
 *
 * Allows the configuration of [OkHttpClient] to use [okhttp3.Cache]. The cache should
 * be saved to the cache file (inside the context) with specified file name. The max size of the
 * cache sets the maximum size of the cache files.
 *
 * @param cacheFolderName the folder name where the cache file will be created.
 * @param maxCacheSize    the max size, in bytes, of the cache folder.
 */

class CacheDecorator(
    private val cacheFolderName: String = "http_client_cache",
    private val maxCacheSize: Long = 10L * MB_BYTES
) : HttpClientDecorator {

    override fun decorate(context: Context, httpClient: OkHttpClient): OkHttpClient {
        // newBuilder keeps the incoming client's other settings and leaves that client unchanged.
        val cache = CacheHelper.createCache(CacheHelper.getCacheFile(context, cacheFolderName), maxCacheSize)
        return httpClient.newBuilder()
            .cache(cache)
            .build()
    }

    companion object {
        /**
         * Kept as Long so the default 10L × 1,048,576 = 10,485,760 bytes stays Long arithmetic.
         */
        private const val MB_BYTES = 1L * 1024L * 1024L
    }
}
