package com.quanerex.android.viewability.ui.util

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

internal class LoggerWebViewClient : WebViewClient() {

    // Reads the requested URL, then leaves the request to the default handling.
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        request?.url.toString()
        return super.shouldInterceptRequest(view, request)
    }
}
