package com.quanerex.android.mlwebkit.core

/** Runs the view's handling of a missing system WebView. */
internal class WebKitViewErrorNotifier(
    private val view: WebKitView
) {
    /**
     * Suspends for as long as onMissingSystemWebViewError does and returns its result.
     */
    suspend fun run() = view.onMissingSystemWebViewError()
}
