package com.quanerex.android.navigation_manager.core.client.tabbar

import com.quanerex.android.navigation_manager.core.client.NavigationClientBridge

/**
 * What a tab of the tab bar needs to navigate: the navigable screen (the tab bar's activity) whose
 * navigation controller runs the tab selection.
 */
interface NavigationControllerBridge {
    val navigable: NavigationClientBridge
}
