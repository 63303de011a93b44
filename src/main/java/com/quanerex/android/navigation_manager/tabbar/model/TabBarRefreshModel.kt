package com.quanerex.android.navigation_manager.tabbar.model

/**
 * The stored request to rebuild the tab bar: whether a refresh is wanted and the deeplink to open
 * once it is done. Stored as JSON with snake_case names (is_refreshed, callback_uri).
 */
data class TabBarRefreshModel(
    val isRefreshed: Boolean = false,
    val callbackUri: String? = null
)
