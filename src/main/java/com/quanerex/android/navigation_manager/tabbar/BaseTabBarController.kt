package com.quanerex.android.navigation_manager.tabbar

import android.content.Context
import com.quanerex.android.navigation_manager.core.client.tabbar.TabbarNavigationBridge
import com.quanerex.android.navigation_manager.tabbar.util.awareness.AwarenessManager

abstract class BaseTabBarController(
    val tabbarControllerNavigationBridge: TabbarNavigationBridge,
    val context: Context
) {

    companion object {
        /**
         * Starting value of selectedIndex; while it holds, selecting tab 0 counts as a reselect.
         */
        internal const val INITIAL_INDEX = 0
    }

    // Update the following values to change the TabbarController selectedIndex and the need to check if we should apply MP3 component styling.
    var selectedIndex: Int = INITIAL_INDEX
    var applyMp3Style: Boolean = false

    /**
     * Index of the first tab that shows a notification badge; -1 when no tab does.
     */
    var notificationBadgeIndex: Int = -1

    /**
     * Must be assigned before the first tab selection, because selectTab calls it every time and
     * an unset lateinit throws.
     */
    lateinit var awarenessManager: AwarenessManager

    /**
     * Callback used when user has repeatedly tapped the same already selected tab.
     *
     * @param context: Android Context used for showing ui related processes.
     */
    abstract fun onTabReselected(context: Context)
}
