/*
 * Loads icons from an on-demand resource library, either into an ImageView or as a prefetch, and
 * reports each outcome as a ResourceResult to an optional callback. loadOdr links the loader's
 * render listener to a suspended coroutine through ResourceLoadCallback. Because that coroutine
 * resumes on Dispatchers.Main, its callback runs on the main thread. prefetchOdr reports through
 * per-resource listener methods instead.
 */
package com.quanerex.android.nfcpayments.flows.util

import android.widget.ImageView
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.on.demand.resources.core.listener.FetchListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import okio.Source

internal fun ImageView.loadOdr(icon: String, callback: ((ResourceResult) -> Unit)?) {
    CoroutineScope(Dispatchers.Main).launch {
        // Suspends until ResourceLoadCallback resumes it; a failed load resumes with Fail rather
        // than an exception, so the callback in also still runs.
        suspendCancellableCoroutine<ResourceResult> { continuation ->
            val loader = ImageLoaderProvider.create().apply {
                load(icon)
                val listener = ResourceLoadCallback(icon, continuation)
                withListener(listener)
            }
            // The loader is set up with the icon and the listener before into is called, so that
            // listener is already in place for the render.
            loader.into(this@loadOdr)
        }.also { callback?.invoke(it) }
    }
}

internal fun prefetchOdr(iconsList: List<String>, callback: ((ResourceResult) -> Unit)?) {
    // Each prefetch call starts in its own new scope on Dispatchers.IO, and the whole list goes to
    // a single fetch.
    CoroutineScope(Dispatchers.IO).launch {
        ImageLoaderProvider.prefetchBuilder()
            .withListener(object : FetchListener {
                // A failure is logged, then forwarded as Fail with its resource name, so the
                // callback sees it as a value.
                override fun onFailure(resourceName: String, cause: Throwable) {
                    Log.d(cause.message, "OnDemandResources")
                    ResourceResult.Fail(resourceName, cause)
                        .also { callback?.invoke(it) }
                }

                override fun onSuccess(resourceName: String, source: Source) {
                    ResourceResult.Success(resourceName)
                        .also { callback?.invoke(it) }
                }
            })
            .withResources(iconsList)
            .fetch()
    }
}
