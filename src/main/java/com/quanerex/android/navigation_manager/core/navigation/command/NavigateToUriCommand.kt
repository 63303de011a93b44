package com.quanerex.android.navigation_manager.core.navigation.command

import android.net.Uri
import com.quanerex.android.navigation_manager.core.domain.entity.NavigationConfig
import com.quanerex.android.navigation_manager.core.model.DeeplinksInfoProvider
import com.quanerex.android.navigation_manager.core.navigation.NavigationTransitionTabbar
import com.quanerex.android.navigation_manager.core.navigation.receiver.NavigationReceiver
import com.quanerex.android.navigation_manager.core.tabbar.TabRouter
import com.quanerex.android.navigation_manager.core.util.UriBundleFactory

/**
 * Opens a uri in the tab that handles it.
 */
internal class NavigateToUriCommand(
    private val navigationReceiver: NavigationReceiver,
    private val uri: Uri,
    private val navigationConfig: NavigationConfig
) : Command {
    override fun execute() {
        // The empty-stack check comes first, so an empty multiple-instance tab still goes through
        // selectTab.
        val indexOfUri = TabRouter.findTabIndex(uri)
        //The tab that handles the uri has an empty stack
        if (navigationReceiver.stackManager.isGroupEmpty(indexOfUri)) {
            // Only here does selectTab receive the uri and the whole config. The other branches
            // pass only the animated flag.
            navigationReceiver.selectTab(indexOfUri, uri, config = navigationConfig)
        } else if (navigationReceiver.selectedTab == indexOfUri && TabRouter.tabs[indexOfUri].isMultipleInstance) {
            //Already on a tab that allows multiple instances: open a new one on top
            navigationReceiver.navigateTo(
                fragment = DeeplinksInfoProvider.getDeeplinkClass(navigationReceiver.selectedTab),
                bundle = UriBundleFactory.createUriBundle(uri),
                addToBackStack = false,
                groupName = null,
                transition = NavigationTransitionTabbar.getDefault(),
                animated = navigationConfig.animated
            )
        } else {
            // This is read before selectedTab is overwritten, because transitionBetween needs both
            // the new and the old index.
            val oldIndex = navigationReceiver.selectedTab
            navigationReceiver.selectedTab = indexOfUri
            //switch to the tab that handles the uri
            navigationReceiver.removeStackFragments(navigationReceiver.selectedTab)
            navigationReceiver.transitionBetween(
                navigationReceiver.selectedTab,
                oldIndex,
                true,
                uri,
                navigationConfig.animated
            )
            val selectedTab = navigationReceiver.selectedTab
            val tabHistory = navigationReceiver.historyManager.history
            //push the tab unless it is already on top of the history
            if (tabHistory.list.isNotEmpty()) {
                // Consecutive repeats are skipped: [0, 2] with tab 2 stays [0, 2], and with tab 1
                // becomes [0, 2, 1].
                if (tabHistory.list.last() != selectedTab) {
                    tabHistory.list.add(selectedTab)
                }
            } else {
                tabHistory.list.add(selectedTab)
            }
            // This runs after history is updated; nothing is notified when tabbarListener is null.
            navigationReceiver.tabbarListener?.selectTab(navigationReceiver.selectedTab)
        }
    }
}
