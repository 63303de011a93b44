/*
 * Lets a SwipeRefreshLayout start a refresh only in pull mode and only while the reported scroll
 * position is 0. The layout starts disabled. In pull mode, either setup overload sets the refresh
 * listener and subscribes to position updates from the web view or the provider. Each update then
 * turns the layout on or off.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.config

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.quanerex.android.mlwebkit.core.WebKitView
import com.quanerex.android.mlwebkit.pagenativeactions.api.WebkitViewRefreshProviderApi
import com.quanerex.android.mlwebkit.pagenativeactions.utils.OverscrollDefaults

internal class WebKitRefreshConfigurator(private val swipeRefreshLayout: SwipeRefreshLayout) {
    /**
     * Last non-null position reported; it stays 0 until the first update arrives.
     */
    private var refreshPosition: Int = 0
    /** "pull" or "none" (OverscrollDefaults); set before the setup calls, which read it. */
    var refreshMode: String = OverscrollDefaults.defaultNoneBehavior

    init {
        // Stays off until a setup call in pull mode turns it on.
        swipeRefreshLayout.isEnabled = false
    }

    fun setUpRefreshModePull(
        onRefreshListener: OnRefreshListener,
        webView: WebKitView?,
    ) {
        if (refreshMode == OverscrollDefaults.defaultPullBehavior) {
            swipeRefreshLayout.setOnRefreshListener(onRefreshListener)
            // Uses the stored position, so after an earlier report of 120 the layout stays off
            // until 0 arrives.
            swipeRefreshLayout.isEnabled = refreshPosition == SCROLLY_POSITION
            webView?.addScrollListener(::configRefreshPosition)
        } else {
            swipeRefreshLayout.isEnabled = false
        }
    }

    fun setUpRefreshModePull(
        onRefreshListener: OnRefreshListener,
        swipeRefreshProviderApi: WebkitViewRefreshProviderApi,
    ) {
        if (refreshMode == OverscrollDefaults.defaultPullBehavior) {
            swipeRefreshLayout.setOnRefreshListener(onRefreshListener)
            swipeRefreshLayout.isEnabled = refreshPosition == SCROLLY_POSITION
            swipeRefreshProviderApi.observeRefreshPosition(::configRefreshPosition)
        } else {
            swipeRefreshLayout.isEnabled = false
        }
    }

    // Pull to refresh is only allowed while the content is scrolled to the top
    private fun configRefreshPosition(position: Int?) {
        // If the mode changes away from pull after subscribing, updates are ignored and the layout
        // keeps its current state.
        if (refreshMode == OverscrollDefaults.defaultPullBehavior) {
            // Null leaves the stored position as it was, but the layout is still turned off below.
            position?.apply {
                refreshPosition = this
            }
            // For example, 0 turns it on, while 35 or null turns it off.
            val isEnable = (position != null && position == SCROLLY_POSITION)
            swipeRefreshLayout.isEnabled = isEnable
        }
    }

    private companion object {
        private const val SCROLLY_POSITION = 0
    }
}
