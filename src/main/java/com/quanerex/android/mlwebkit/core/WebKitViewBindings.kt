package com.quanerex.android.mlwebkit.core

import android.webkit.WebView
import com.quanerex.android.mlwebkit.utils.di.DependencyBinder
import kotlinx.coroutines.CoroutineScope

/**
 * Binds [view] for the core module's factories: as the WebKitView, as the CoroutineScope they run
 * in, and its WebView when it has one. The view is held weakly; [onDestroy] (marks the view
 * destroyed) is bound as its () -> Unit callback.
 */
internal fun DependencyBinder.bindWebKitView(view: WebKitView, onDestroy: () -> Unit) {
    bindWeak(WebKitView::class.java, view)
    bindWeak(CoroutineScope::class.java, view)
    bindStrong(Function0::class.java, onDestroy)
    view.getWebviewInstance()?.let { bindWebView(it) }
}

/** Binds [webView] (weakly) as the WebView the core module's factories work on. */
internal fun DependencyBinder.bindWebView(webView: WebView) {
    bindWeak(WebView::class.java, webView)
}
