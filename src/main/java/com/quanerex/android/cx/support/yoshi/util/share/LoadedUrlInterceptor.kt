package com.quanerex.android.cx.support.yoshi.util.share

import com.quanerex.android.mlwebkit.core.interceptors.BridgeConnectedListener
import com.quanerex.android.mlwebkit.core.error.WebKitCoreError

class LoadedUrlInterceptor : BridgeConnectedListener {
    companion object {
        private var loadedUrl: String = ""
        fun getLoadedUrl(): String = loadedUrl
    }

    /** Keeps the url of the last page that finished loading; a load without a url keeps the previous one. */
    override suspend fun onLoadFinished(url: String?, error: WebKitCoreError.LoadWebViewError?) {
        url?.let { loadedUrl = it }
    }
}
