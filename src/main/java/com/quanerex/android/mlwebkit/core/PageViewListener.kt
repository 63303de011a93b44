package com.quanerex.android.mlwebkit.core

/**
 * Told by [WebKitView] about what happens to its WebView. Each callback is optional: the view
 * calls them on its main scope, and an implementor overrides the ones it needs.
 */
interface PageViewListener {

    /** [operation] names the step that failed (for example "internalInit"). */
    fun onError(operation: String, cause: Throwable) {}

    /** A preloaded WebView was attached for [url]. */
    fun onPreloadAttached(url: String?) {}

    /** The user took a screenshot while screenshot monitoring was on. */
    fun onScreenshotTaken() {}

    /** The WebView was recreated after its render process was lost; [attempt] counts from 1. */
    fun onWebViewRebuilt(url: String?, attempt: Int, executionContext: String?) {}

    /** A page loaded but the web app never connected to the bridge in time. */
    fun onBridgeConnectionTimeout() {}
}
