/*
 * Exposes setHeight, hideLoader and reload to page JavaScript, forwarding each call to channel
 * when one is set.
 */
package com.quanerex.android.mlwebkit.core.preload.javascript

import android.webkit.JavascriptInterface
import com.quanerex.android.mlwebkit.core.js.WebkitJsSdkChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Wrapper class that provides methods to communicate from webkit to native and vice-versa
 */
internal class WebkitJsSdkChannelWrapper {

    var channel: WebkitJsSdkChannel? = null

    var scope: CoroutineScope? = null
    var onReload: (suspend () -> Unit)? = null

    @JavascriptInterface
    fun setHeight(newHeight: Float) {
        channel?.setHeight(newHeight)
    }

    @JavascriptInterface
    fun hideLoader() {
        channel?.hideLoader()
    }

    @JavascriptInterface
    fun reload() {
        // With no channel set, reload launches onReload in scope instead; if scope is also null,
        // nothing happens.
        channel?.reload()
            ?: scope?.launch { onReload?.invoke() }
    }

}
