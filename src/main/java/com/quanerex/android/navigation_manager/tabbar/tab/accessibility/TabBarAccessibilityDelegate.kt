package com.quanerex.android.navigation_manager.tabbar.tab.accessibility

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

/**
 * Tells accessibility services that the tab bar is a collection of [tabCount] tabs in one row;
 * each tab describes its own column with [TabAccessibilityDelegate].
 */
internal class TabBarAccessibilityDelegate(
    private val tabCount: Int,
) : View.AccessibilityDelegate() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        @Suppress("DEPRECATION")
        info.collectionInfo = AccessibilityNodeInfo.CollectionInfo.obtain(1, tabCount, false)
    }
}
