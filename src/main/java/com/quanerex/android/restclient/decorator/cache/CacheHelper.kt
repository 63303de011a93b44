package com.quanerex.android.restclient.decorator.cache

import android.content.Context
import com.quanerex.android.app_monitoring.core.AppMonitoring
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import okhttp3.Cache

internal object CacheHelper {

    private const val CACHE_TIMEOUT_MS = 15_000L
    private const val MB_BYTES = 1024 * 1024

    /**
     * Creates a [Cache] that stores the files in the directory provided.
     *
     * @param cacheFile    the directory to save the cached files
     * @param maxCacheSize the maximum size of the cache in bytes
     * @return the created [Cache]
     */
    fun createCache(cacheFile: File, maxCacheSize: Long): Cache {
        return Cache(cacheFile, maxCacheSize)
    }

    /**
     * Returns a [File] to be used the cache.
     *
     * @param context the context to use to get the cache directory.
     * @param child   the name of the cache folder inside the cache directory.
     * @return the [File] for the cache directory.
     */
    fun getCacheFile(context: Context, child: String): File {
        // Falls back to a private app directory named "cache" when cacheDir is null, so a cache
        // folder is always returned.
        val cacheDirectory: File = context.cacheDir ?: context.getDir("cache", Context.MODE_PRIVATE)
        return File(cacheDirectory, child)
    }

    fun cleanCache(context: Context) {
        // Runs on the IO dispatcher so callers are not blocked by disk work. The scope is not
        // kept, so the job cannot be cancelled from outside.
        CoroutineScope(Dispatchers.IO).launch {
            suspendCleanCache(context)
        }
    }

    private suspend fun suspendCleanCache(context: Context) {
        // Folder name and size match the CacheDecorator defaults (10 × 1,048,576 = 10,485,760
        // bytes), so only a cache with the default folder is cleared here.
        val cache = createCache(
            getCacheFile(context, "http_client_cache"),
            10L * MB_BYTES.toLong()
        )
        try {
            withTimeout(CACHE_TIMEOUT_MS) {
                try {
                    // A failed delete is ignored so the background job ends quietly.
                    cache.delete()
                } catch (e: IOException) { }
            }
        } catch (e: TimeoutCancellationException) {
            // A timeout is reported with its cause, not rethrown.
            AppMonitoring.errorTracking.addCustomError(Throwable("CacheHelper_timeout_deleting_cache", e))
        }
    }
}
