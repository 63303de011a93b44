package com.quanerex.android.mlwebkit.core.interceptors

import com.quanerex.android.mlwebkit.core.error.WebKitCoreError

/**
 * Told when a page has finished loading and the JavaScript bridge is connected; [error] is the
 * load error when the page failed to load.
 */
interface BridgeConnectedListener {
    suspend fun onLoadFinished(url: String?, error: WebKitCoreError.LoadWebViewError?)
}
