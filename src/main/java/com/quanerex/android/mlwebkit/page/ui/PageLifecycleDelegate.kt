package com.quanerex.android.mlwebkit.page.ui

import com.quanerex.android.mlwebkit.component.WebkitComponentView
import com.quanerex.android.mlwebkit.core.WebKitView
import com.quanerex.android.mlwebkit.page.util.PageFeatureFlagChecker
import com.quanerex.android.mlwebkit.utils.network.monitor.NetworkMonitorNativeApi

/**
 * Tells a page's web content when the page stops and starts being seen (the fragment pauses or
 * resumes, or is hidden or shown), and runs the network monitor only while it is seen. Only one
 * of [webKitView] and [webkitComponent] is set, the one the page created. A second pause or resume
 * in a row does nothing.
 */
internal class PageLifecycleDelegate(
    private val webKitView: WebKitView?,
    private val webkitComponent: WebkitComponentView?,
    private val featureFlagChecker: PageFeatureFlagChecker,
    private val networkMonitor: NetworkMonitorNativeApi,
) {
    /** Whether the page's fragment is hidden; the fragment keeps it up to date. */
    var isHidden: Boolean = false

    private var isPaused: Boolean = false

    fun pause() {
        if (isPaused) return
        isPaused = true
        webKitView?.onViewDisappeared()
        webkitComponent?.onViewDisappeared()
        networkMonitor.stopMonitoring()
    }

    fun resume() {
        if (!isPaused) {
            // The first resume of a page that was never paused only starts the monitor.
            networkMonitor.startMonitoring()
            return
        }
        isPaused = false
        webKitView?.onViewAppeared()
        webkitComponent?.onViewAppeared()
        networkMonitor.startMonitoring()
    }
}
