/*
 * Tracks a rendered page through the tracker when a WebView load finishes without error; a load
 * that ends with a LoadWebViewError is not tracked.
 */
package com.quanerex.android.mlwebkit.page.interceptors.loadfinished

import com.quanerex.android.mlwebkit.core.error.WebKitCoreError
import com.quanerex.android.mlwebkit.core.interceptors.BridgeConnectedListener
import com.quanerex.android.mlwebkit.page.tracker.melidata.PageMeliDataTracker

@Deprecated("This class is deprecated and moved to component module. This will be removed in future versions.")
class RenderedMeliDataTrackInterceptor(
    private val tracker: PageMeliDataTracker
) : BridgeConnectedListener {
    override suspend fun onLoadFinished(url: String?, error: WebKitCoreError.LoadWebViewError?) {
        // The URL may be null and is passed to trackRenderedPage unchanged.
        if (error == null) { tracker.trackRenderedPage(url) }
    }
}
