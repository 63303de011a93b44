/*
 * Prefetches a URL by creating a hidden webkit component on the main dispatcher, attaching a
 * prefetch request to it and loading the URL.
 */
package com.quanerex.android.mlwebkit.component.prefetch

import android.content.Context
import android.view.View
import com.quanerex.android.mlwebkit.component.WebkitComponent
import com.quanerex.android.mlwebkit.component.prefetch.config.model.PrefetchRequest
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object WebkitPrefetcher {
    /**
     * This scope is shared by every prefetch, and its coroutines start on the main dispatcher.
     */
    private val scope = MainScope()

    fun prefetch(context: Context, url: String, prefetchSeconds: Long) {
        // Returns at once; the component is built later inside the coroutine.
        scope.launch {
            startPrefetch(context, url, prefetchSeconds)
        }
    }

    private suspend fun startPrefetch(context: Context, url: String, prefetchSeconds: Long) {
        val webkitComponent = WebkitComponent(context, true, null).apply {
            // GONE keeps the component from being drawn or taking layout space.
            visibility = View.GONE
        }

        val prefetchRequest = PrefetchRequest(
            url = url,
            prefetchSeconds = prefetchSeconds,
            webkit = webkitComponent
        )

        webkitComponent.setup {
            enablePrefetch(prefetchRequest, prefetchSeconds)
        }

        // Only the load call moves to the IO dispatcher; creation and setup stay on the main
        // thread.
        withContext(Dispatchers.IO) {
            webkitComponent.loadUrl(url)
        }
    }
}
