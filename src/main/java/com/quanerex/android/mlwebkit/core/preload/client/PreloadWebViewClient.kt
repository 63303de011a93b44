package com.quanerex.android.mlwebkit.core.preload.client

import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.quanerex.android.mlwebkit.core.preload.PreloadClientDelegate

/**
 * The [WebViewClient] of a preloaded WebView: it hands navigation and renderer loss to [delegate].
 */
internal class PreloadWebViewClient(private val delegate: PreloadClientDelegate) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
        delegate.shouldOverrideUrlLoading(request?.url)

    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean =
        delegate.onRenderProcessGone()
}
