package com.quanerex.android.restclient.decorator.cache

import android.content.Context
import com.quanerex.android.restclient.decorator.HttpClientDecorator
import java.io.File
import okhttp3.Cache
import okhttp3.OkHttpClient

/**
 * A named HTTP cache folder inside the app's cache directory, shared by the clients it decorates.
 *
 * Unlike [CacheDecorator], which opens a new [Cache] on every decorate call, one instance holds one
 * [Cache], so every client decorated with it reads and writes the same files.
 */
class RestClientCache private constructor(
    val cache: Cache,
) : HttpClientDecorator {

    override fun decorate(context: Context, httpClient: OkHttpClient): OkHttpClient {
        return httpClient.newBuilder()
            .cache(cache)
            .build()
    }

    companion object {
        private const val MB_BYTES = 1024L * 1024L

        /**
         * @param cacheName    the folder name inside the cache directory.
         * @param maxCacheSize the max size, in bytes, of the cache folder (10 MB as CacheDecorator).
         */
        @JvmStatic
        fun create(
            context: Context,
            cacheName: String,
            maxCacheSize: Long = 10L * MB_BYTES,
        ): RestClientCache {
            val cacheDirectory: File = context.cacheDir ?: context.getDir("cache", Context.MODE_PRIVATE)
            return RestClientCache(Cache(File(cacheDirectory, cacheName), maxCacheSize))
        }
    }
}
