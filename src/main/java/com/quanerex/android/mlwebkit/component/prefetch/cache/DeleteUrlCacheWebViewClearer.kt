/*
 * Clears WebView cache, including disk files, through a temporary WebView that is destroyed right
 * after.
 */
package com.quanerex.android.mlwebkit.component.prefetch.cache

import android.app.Application
import android.content.Context
import android.webkit.WebView

internal suspend fun DeleteUrlCacheWebViewClearer(
    context: Context,
    onComplete: (() -> Unit)?
) {
    try {
        // An Application context is wrapped in a configuration context; other contexts are used
        // unchanged.
        val applicationContextAfter =
            if (context is Application) context.createConfigurationContext(context.resources.configuration)
            else context

        val webView = WebView(applicationContextAfter)
        webView.clearCache(true)
        webView.destroy()
        onComplete?.invoke()
    } catch (e: Throwable) {
        // onComplete runs on success and after any Throwable alike.
        onComplete?.invoke()
    }
}
