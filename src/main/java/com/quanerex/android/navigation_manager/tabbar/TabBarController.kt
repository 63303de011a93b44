/*
 * Clears notification badges when a tab is reselected, picking the path by whether the new badge
 * system is enabled. Only the three-argument constructor sets the scope that runs
 * cleanBadgeTabPosition in a coroutine; with the two-argument constructor the scope stays null and
 * that path does nothing.
 */
package com.quanerex.android.navigation_manager.tabbar

import android.content.Context
import com.quanerex.android.navigation.navmenu.bricks.notifications.NotificationBadgeBuilder
import com.quanerex.android.navigation_manager.core.client.tabbar.TabbarNavigationBridge
import com.quanerex.android.notifications_helpers.badge.storage.NotificationCountRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TabBarController : BaseTabBarController {
    /**
     * Stays null unless the constructor that takes a scope was used.
     */
    private var scope: CoroutineScope? = null

    constructor(tabbarControllerNavigationBridge: TabbarNavigationBridge, context: Context) : super(tabbarControllerNavigationBridge, context)

    constructor(
        tabbarControllerNavigationBridge: TabbarNavigationBridge,
        context: Context,
        scope: CoroutineScope
    ) : this(
        tabbarControllerNavigationBridge,
        context
    ) {
        this.scope = scope
    }

    override fun onTabReselected(context: Context) {
        if (NotificationCountRepository.isNewBadgeEnabled()) {
            scope?.launch {
                cleanBadgeTabPosition()
            }
        } else {
            // Legacy path, run synchronously: clears stored badges whose keys start with "news_"
            // and then resets the badge count to zero.
            NotificationBadgeBuilder.BadgeStorage.clearByPrefix(context, "news_")
            NotificationBadgeBuilder.BadgeStorage.setBadgeCount(0, context)
        }
    }
}
