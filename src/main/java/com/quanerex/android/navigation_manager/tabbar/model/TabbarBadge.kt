package com.quanerex.android.navigation_manager.tabbar.model

/**
 * The badge of a tab bar item: the topic it listens to for counts and the event that updates it.
 */
data class TabbarBadge(
    var topic: String? = null,
    var updateEvent: String? = null
)
