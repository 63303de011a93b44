package com.quanerex.android.mlwebkit.landing.config

import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Pull-to-refresh of a landing. [refreshMode] is "pull" or "none"; in pull mode the layout is
 * enabled only while the web view is scrolled to the top.
 */
class RefreshConfig(val swipeRefreshLayout: SwipeRefreshLayout) {

    var refreshMode: String? = NONE_MODE

    init {
        // No refresh gesture works before the mode is applied.
        swipeRefreshLayout.isEnabled = false
    }

    /**
     * The saved mode wins over the deeplink's "refresh_mode"; any value other than "pull" is
     * "none".
     */
    fun load(deeplink: Uri?, savedInstanceState: Bundle?) {
        val mode = savedInstanceState?.getString(REFRESH_MODE_KEY)
            ?: deeplink?.getQueryParameter(REFRESH_MODE_PARAMETER)
        refreshMode = if (mode == PULL_MODE) PULL_MODE else NONE_MODE
    }

    fun applyTo(listener: SwipeRefreshLayout.OnRefreshListener, webView: WebView?) {
        if (refreshMode == PULL_MODE) {
            swipeRefreshLayout.setOnRefreshListener(listener)
            swipeRefreshLayout.isEnabled = webView == null || webView.scrollY == 0
            webView?.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                // Position changes matter only while the mode is still pull.
                if (refreshMode == PULL_MODE) {
                    swipeRefreshLayout.isEnabled = scrollY == 0
                }
            }
        } else {
            swipeRefreshLayout.isEnabled = false
        }
    }

    private companion object {
        const val PULL_MODE = "pull"
        const val NONE_MODE = "none"
        const val REFRESH_MODE_PARAMETER = "refresh_mode"
        const val REFRESH_MODE_KEY = "current_refresh_mode"
    }
}
