/*
 * Starts a URL load. It marks the view ready on first use, then defers the real load through
 * runWhenReady.
 */
package com.quanerex.android.mlwebkit.core

internal class LoadBlock(
    private val view: WebKitView,
    private val url: String
) {
    suspend fun run() {
        // compareAndSet lets only the first call update readiness.
        if (view.configured.compareAndSet(false, true)) {
            view.viewReadyState.updateState(null, true)
        }
        WebKitView.runWhenReady(view, LoadUrlBlock(view, url)::run)
    }
}
