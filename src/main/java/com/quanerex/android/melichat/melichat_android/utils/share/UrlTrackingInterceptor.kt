/*
 * Records the URL of each finished page load in a shared static field that ShareAction checks
 * before sharing.
 */
package com.quanerex.android.melichat.melichat_android.utils.share

import com.quanerex.android.mlwebkit.core.error.WebKitCoreError
import com.quanerex.android.mlwebkit.core.interceptors.BridgeConnectedListener

class UrlTrackingInterceptor : BridgeConnectedListener {
    override suspend fun onLoadFinished(url: String?, error: WebKitCoreError.LoadWebViewError?) {
        lastUrl = url
    }

    companion object {
        /**
         * Only this interceptor can write it, and each finished load overwrites it.
         */
        var lastUrl: String? = ""
            private set
    }
}
