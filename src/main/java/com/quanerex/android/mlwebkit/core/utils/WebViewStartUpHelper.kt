package com.quanerex.android.mlwebkit.core.utils

import android.content.Context
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewStartUpConfig
import java.util.concurrent.Executor

/**
 * Builds the configuration for starting the WebView asynchronously (WebViewCompat.startUpWebView).
 */
object WebViewStartUpHelper {

    /**
     * Returns null, starting nothing, when the view is already destroyed or the device has no
     * system WebView; in the latter case [onMissingWebView] is called first.
     */
    fun createStartUpConfig(
        context: Context,
        executor: Executor,
        isDestroyed: () -> Boolean,
        onMissingWebView: () -> Unit,
    ): WebViewStartUpConfig? {
        if (isDestroyed()) return null
        if (WebViewCompat.getCurrentWebViewPackage(context) == null) {
            onMissingWebView()
            return null
        }
        return WebViewStartUpConfig.Builder(executor).build()
    }
}
