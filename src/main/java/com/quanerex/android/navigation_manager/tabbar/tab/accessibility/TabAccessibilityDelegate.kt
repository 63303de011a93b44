package com.quanerex.android.navigation_manager.tabbar.tab.accessibility

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.quanerex.android.navigation_manager.tabbar.TabBarItemConfiguration

/**
 * Tells accessibility services that a tab view is one item of the tab bar: its place in the bar
 * (the column, from [position]) and whether it is the selected tab (from [config]).
 */
internal class TabAccessibilityDelegate(
    private val position: Int,
    private val config: TabBarItemConfiguration,
) : View.AccessibilityDelegate() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.isSelected = config.isSelected
        @Suppress("DEPRECATION")
        info.collectionItemInfo = AccessibilityNodeInfo.CollectionItemInfo.obtain(
            0, 1, position, 1, false, config.isSelected
        )
    }
}
