package com.quanerex.android.navigation_manager.tabbar.refresh

/**
 * Reads the tab ids, in order, out of a tab bar configuration JSON.
 */
internal interface TabItemsParser {
    fun parseTabItems(json: String): List<String>
}
