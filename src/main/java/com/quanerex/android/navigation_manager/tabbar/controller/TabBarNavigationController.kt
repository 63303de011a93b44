package com.quanerex.android.navigation_manager.tabbar.controller

import com.quanerex.android.navigation_manager.core.BaseNavigableActivity
import com.quanerex.android.navigation_manager.core.navigation.receiver.NavigationReceiver

/**
 * The tab bar controller an activity creates for its navigation receiver: it runs the pending tab
 * bar refresh through the refresh controller.
 */
open class TabBarNavigationController(navigationReceiver: NavigationReceiver) {

    private val refreshController = TabBarRefreshControllerImpl(navigationReceiver)

    fun checkTabBarRefresh(activity: BaseNavigableActivity) {
        refreshController.checkTabBarRefresh(activity)
    }
}
