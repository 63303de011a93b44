/*
 * Stores the URL of each finished page load, errors included, in a process-wide companion field
 * that ShareAction's validation reads.
 */
package com.quanerex.android.cx.support.yoshi.util.share

import com.quanerex.android.mlwebkit.core.error.WebKitCoreError

class LoadedUrlInterceptor : com.quanerex.android.mlwebkit.core.interceptors.c {
    companion object {
        private var loadedUrl: String = ""
        fun getLoadedUrl(): String = loadedUrl
    }

    override suspend fun onLoadFinished(url: String, error: WebKitCoreError.LoadWebViewError) {
        loadedUrl = url
    }
}
