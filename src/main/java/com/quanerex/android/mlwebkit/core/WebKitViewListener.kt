package com.quanerex.android.mlwebkit.core

/**
 * A [PageViewListener] for the hosts of a page (the page fragment, the component view) that must
 * know when the WebView could not be started: the view then has no content, and the host shows
 * its error screen instead.
 */
interface WebKitViewListener : PageViewListener {
    /**
     * Only failures are reported through this interface; there is no success callback.
     */
    fun handleWebViewStartupFailure(exception: Throwable)

    /** The failures of the start-up steps go to [handleWebViewStartupFailure]; others are not told. */
    override fun onError(operation: String, cause: Throwable) {
        if (operation in STARTUP_OPERATIONS) {
            handleWebViewStartupFailure(cause)
        }
    }

    companion object {
        /** The steps of [WebKitView] that create the WebView (the names it reports them under). */
        val STARTUP_OPERATIONS = setOf("internalInit", "internalSuspendInit", "WebViewCompat.startUpWebView")
    }
}
