package com.quanerex.android.mlwebkit.core.action.api

import com.quanerex.android.mlwebkit.core.WebKitView
import com.quanerex.android.mlwebkit.utils.delegates.WeakDelegate

internal class WebViewApi(webKitView: WebKitView?) {
    private val webKitView: WebKitView? by WeakDelegate(webKitView)
    private val webViewLazy by lazy {
        webKitView
    }

    /** The page's WebKitView; null once it is gone. */
    val view: WebKitView?
        get() = webKitView

    /**
     * Returns the title of the current page, or an empty string when there is no view or no title.
     */
    suspend fun getWebTitleAsync(): String {
        // Callers cannot tell a missing view from an untitled page, since both yield an empty
        // string.
        return webKitView?.getTitleAsync() ?: ""
    }

}
