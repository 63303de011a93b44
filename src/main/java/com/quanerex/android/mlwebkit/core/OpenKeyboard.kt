/*
 * Launches a coroutine on the WebKitView, waits for runWhenReady, then has WebViewSafeExecutor
 * request the keyboard on the IO dispatcher.
 */
package com.quanerex.android.mlwebkit.core

import com.quanerex.android.mlwebkit.utils.WebViewSafeExecutor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun WebKitView.openKeyboard() {
    launch {
        this@openKeyboard.runWhenReady {
            this@openKeyboard.showKeyboard()
        }
    }
}

private suspend fun WebKitView.showKeyboard() {
    WebViewSafeExecutor.requestKeyboard(
        this.webView,
        context,
        "WebkitView: show keyboard operation failed",
        Dispatchers.IO
    )
}
