package com.quanerex.android.navigation_manager.core.navigation.receiver

/**
 * Told which tab the receiver selected, so the tab bar can show it (TabBarSelectionHandler).
 */
fun interface TabbarListener {
    fun selectTab(index: Int)
}
