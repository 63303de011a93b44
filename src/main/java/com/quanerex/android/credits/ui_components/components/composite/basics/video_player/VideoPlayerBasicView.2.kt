package com.quanerex.android.credits.ui_components.components.composite.basics.video_player

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheWriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A Basic View to use video players.
 */
class VideoPlayerBasicView(context: Context) : View(context) {

    /**
     * Preloads video into cache before it's needed.
     *
     * @param url The URL of the video to preload.
     */
    private suspend fun preloadVideoToCache(url: String) {
        val onSuccess: () -> Unit = { showError("Video already in cache") }
        val onFailure: (Throwable) -> Unit = { throwable ->
            showError("Error downloading video: ${throwable.message}", throwable)
        }
        // The cache and data source are built off the caller's thread. The download runs in a
        // separate scope, so this returns once it is launched, not when it finishes.
        withContext(Dispatchers.IO) {
            // Get the cache instance.
            val cache = VideoCacheHolder.obtainCache(context)
            // Create a data source factory with the cache and a default upstream.
            val dataSourceFactory = CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(DefaultDataSource.Factory(context))
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
            // Create a data spec for the video URL.
            val dataSpec = DataSpec(Uri.parse(url))
            // Create a cache writer to download the video.
            val cacheWriter = CacheWriter(
                dataSourceFactory.createDataSource(),
                dataSpec,
                /* temporaryBuffer = */ null,
                /* progressListener = */ null
            )
            // Start the download in a background thread.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // Blocks until the whole resource is in the cache. Ranges already cached are
                    // not downloaded again.
                    cacheWriter.cache()
                    withContext(Dispatchers.IO) {
                        onSuccess()
                    }
                } catch (e: Exception) {
                    // Any Exception from the network or cache goes to onFailure. Both callbacks
                    // run on an IO thread, not the main thread.
                    withContext(Dispatchers.IO) {
                        onFailure(e)
                    }
                }
            }
        }
    }

    // MAX TIMEOUT TIME =====================================================================================================================

    /**
     * Coroutine that check if video is taking too much to show.
     */
    private suspend fun startTimeout(timeoutMillis: Long) {
        // Cancelling this coroutine during the delay skips both the release and the error. A zero
        // or negative timeout fires at once.
        delay(timeoutMillis)
        // If there is no view or player, nothing is released, but the error is still shown.
        playerView?.player?.release()
        showError("Timeout while loading the video.")
    }
}
