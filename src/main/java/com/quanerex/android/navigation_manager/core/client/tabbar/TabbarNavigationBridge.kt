package com.quanerex.android.navigation_manager.core.client.tabbar

import android.app.Activity
import com.quanerex.android.navigation_manager.core.client.NavigationClientBridge

/**
 * The tab bar controller's bridge to the activity that hosts the tab bar: the tabs navigate
 * through [navigable], and the activity is reachable as [activity].
 */
class TabbarNavigationBridge(override val navigable: NavigationClientBridge) : NavigationControllerBridge {

    val activity: Activity
        get() = navigable as Activity
}
