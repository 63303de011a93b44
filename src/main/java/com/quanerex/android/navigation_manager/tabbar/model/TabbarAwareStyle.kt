package com.quanerex.android.navigation_manager.tabbar.model

/**
 * Style of a tab bar awareness; color names the badge type (see AwarenessBadgeMapper).
 */
data class TabbarAwareStyle(
    var color: String? = null
)
