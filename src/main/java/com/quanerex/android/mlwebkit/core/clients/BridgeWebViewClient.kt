package com.quanerex.android.mlwebkit.core.clients

import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The WebViewClient of a WebKitView. When the page's render process is lost it hands the url to
 * [renderProcessGoneListener] (WebKitView rebuilds the WebView) and tells the system the loss was
 * handled; without a listener, or once [destroyed], the loss is left to the system.
 */
open class BridgeWebViewClient(
    val clientConfig: ClientConfig = ClientConfig(),
) : WebViewClient() {

    /** Set when the owning view is finished: no further page events are handled. */
    @Volatile
    var destroyed: Boolean = false

    var renderProcessGoneListener: ((String?) -> Unit)? = null

    /** Told when the page hides its loader: the WebView, its url and whether the JS SDK asked. */
    var loaderHiddenListener: ((WebView?, String?, Boolean) -> Unit)? = null

    /** The page hid its loader (it is ready to be seen); nothing is told once [destroyed]. */
    open fun onLoaderHidden(view: WebView?, url: String?, fromJsSdk: Boolean) {
        if (destroyed) return
        loaderHiddenListener?.invoke(view, url, fromJsSdk)
    }

    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        val listener = renderProcessGoneListener
        if (destroyed || listener == null) return super.onRenderProcessGone(view, detail)
        // The listener is armed once per WebView; the rebuilt view's client is armed again.
        renderProcessGoneListener = null
        listener(view?.url)
        return true
    }

    /** Decides whether a WebView lost with its render process is rebuilt. */
    fun interface RenderProcessGoneInterceptor {
        fun shouldRebuild(attempt: Int, url: String?): Boolean
    }

    class ClientConfig(
        val renderProcessGoneInterceptors: MutableList<RenderProcessGoneInterceptor> = ArrayList(),
    )
}
