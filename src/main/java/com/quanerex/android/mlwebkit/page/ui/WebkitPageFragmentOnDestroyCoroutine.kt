/*
 * Tears down the page's WebKitView, drops any preloaded copy of its URL, and notifies openAction
 * when finishing completes.
 */
package com.quanerex.android.mlwebkit.page.ui

import com.quanerex.android.mlwebkit.component.preload.WebkitPreloadExecutor
import com.quanerex.android.mlwebkit.core.WebKitView

internal suspend fun WebkitPageFragment.onDestroyCoroutine(webkitView: WebKitView, pageUrl: String) = Unit.also {
    webkitView.detachWebView()

    WebkitPreloadExecutor.clearPreloadedPage(pageUrl)

    webkitView.finishAndComplete {
        openAction.onWebviewFinished()
    }
}
