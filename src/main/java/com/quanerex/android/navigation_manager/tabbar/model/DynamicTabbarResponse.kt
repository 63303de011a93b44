package com.quanerex.android.navigation_manager.tabbar.model

/**
 * The tab bar configuration: its tabs, theme name, indicator colour and the site it was made for
 * (replaced with the active site when it is parsed).
 */
data class DynamicTabbarResponse(
    val definitions: List<TabDefinition>? = null,
    val theme: String? = null,
    val indicatorColor: String? = null,
    var siteId: String? = null
)
