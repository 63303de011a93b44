package com.quanerex.android.navigation_manager.core.navigation.command

import com.quanerex.android.navigation_manager.core.navigation.receiver.NavigationReceiver
import com.quanerex.android.navigation_manager.core.tabbar.TabRouter

/**
 * Selects a tab of the tab bar, first navigating to the tag of a memory tab.
 */
class SelectTabCommand(
    private val navigationReceiver: NavigationReceiver,
    private val tabIndex: Int,
    private val animate: Boolean
) : Command {

    override fun execute() {

        // Tag navigation runs before selectTab. The tab is selected in every case, whether or not
        // it is a memory tab.
        if (TabRouter.tabs[tabIndex].isMemoryTab) {
            val tag = TabRouter.tabs[tabIndex].tabId
            // A memory tab without a tabId skips tag navigation.
            if (tag != null) {
                navigationReceiver.navigationBridge.navigateToTag(tag)
            }
        }

        //Select tab by default
        navigationReceiver.selectTab(tabIndex, animate = animate, config = null)
    }

}
