package com.quanerex.android.mlwebkit.core.preload

import android.net.Uri
import android.view.ViewGroup
import com.quanerex.android.mlwebkit.utils.delegates.WeakDelegate

/**
 * What the client of a [PreloadWebView] does while the page is loaded without being shown.
 */
internal class PreloadClientDelegate(webView: PreloadWebView) {

    private val webView: PreloadWebView? by WeakDelegate(webView)

    /**
     * Only http(s) navigations stay in the preloaded WebView: any other scheme is left unloaded,
     * since nothing is shown that could open it.
     */
    fun shouldOverrideUrlLoading(url: Uri?): Boolean {
        val scheme = url?.scheme?.lowercase() ?: return false
        return scheme != "http" && scheme != "https"
    }

    /**
     * The renderer of the preloaded page is gone: the WebView is taken out of its parent and
     * destroyed, and the loss is reported as handled so the app keeps running.
     */
    fun onRenderProcessGone(): Boolean {
        webView?.let { view ->
            (view.parent as? ViewGroup)?.removeView(view)
            view.destroy()
        }
        return true
    }
}
