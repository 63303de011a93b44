/*
 * Pairs a tab id with a prefetchable URL and nullable ttlPrefetch.
 */
package com.quanerex.android.navigation_manager.tabbar.prefetch

internal data class TabBarPrefetchItems(
    val tabId: String,
    val prefetchableUrl: String,
    val ttlPrefetch: Long?
)
