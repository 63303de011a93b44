package com.quanerex.android.mlwebkit.component

import com.quanerex.android.mlwebkit.component.preload.WebkitPreloadExecutor
import com.quanerex.android.mlwebkit.core.ViewReloadAction

/**
 * Detaches the web view, releases the preload of the last URL, clears the
 * delegates held by the page and cancels the view's job.
 */
internal suspend fun WebkitComponentView.disposeAsync() {
    WebkitComponentView.webKitViewOf(this).detachWebView()
    // With no lastUrl there is no preload to release.
    lastUrl?.let { WebkitPreloadExecutor.release(it) }
    val webKitView = WebkitComponentView.webKitViewOf(this)
    webKitView.hideLoading()
    webKitView.execute(ViewReloadAction(webKitView, 0))
    val delegateApi = WebkitComponentView.delegateApiOf(this)
    // Holders are cleared so they stop referencing this view's delegates after disposal.
    delegateApi.pageHolder.run { delegate = null }
    delegateApi.actionsHolder.run { delegate = null }
    delegateApi.contextHolder.run { delegate = null }
    // Cancelled last, once every cleanup step above has run.
    job.cancel()
}
