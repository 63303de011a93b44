/*
 * Reacts to a tab selection by building a SelectedTab from the configured items, notifying every
 * registered selection listener, and refreshing the navigation view with the controller's current
 * style flag. It then fires the reselection callback when the index matches the controller's
 * selectedIndex, and asks the awareness manager to dismiss that tab's awareness. The manager gets
 * a dot-hiding callback only when the dot is visible.
 */
package com.quanerex.android.navigation_manager.tabbar

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.navigation_manager.core.tabbar.SelectedTab
import com.quanerex.android.navigation_manager.core.navigation.receiver.TabbarListener
import com.quanerex.android.navigation_manager.core.tabbar.TabBarSelectionRegistry
import com.quanerex.android.navigation_manager.core.tabbar.TabSelectionListener
import com.quanerex.android.navigation_manager.tabbar.tab.TabbarUI

class TabBarSelectionHandler(
    private val controller: BaseTabBarController,
    private val configManager: TabBarView2,
    private val tabbarUI: TabbarUI
) : TabbarListener {
    override fun selectTab(index: Int) {
        // elementAtOrNull keeps an out-of-range index from throwing: with 3 items, index 5 yields
        // an empty deeplink and title while the position stays 5.
        val selectedTab = SelectedTab(
            position = index,
            deeplink = configManager.items.elementAtOrNull(index)?.deeplink.orEmpty(),
            title = configManager.items.elementAtOrNull(index)?.title.orEmpty()
        )

        // Notify every registered listener of the newly selected tab
        for (listener in TabBarSelectionRegistry.selectionListeners.filterIsInstance<TabSelectionListener>()) {
            // filterIsInstance skips any registry entry that is not a TabSelectionListener.
            listener.onTabSelected(selectedTab)
        }

        // The style flag is copied before updateUiState so the refresh draws with the controller's
        // current setting.
        tabbarUI.navigationView.shouldApplyMp3Style = controller.applyMp3Style
        tabbarUI.navigationView.updateUiState(controller.context, index)

        // selectedIndex is only read here, never written, so the comparison uses whatever value
        // the controller holds; with the initial 0, selecting tab 0 counts as a reselection.
        if (index == controller.selectedIndex) {
            controller.onTabReselected(controller.context)
        }

        // Check visibility only for specific tab
        val isAwarenessShowingOnCurrentTab = tabbarUI.navigationView.getTabPosition(index).view
            .findViewById<ConstraintLayout?>(R.id.tabbar_awareness_dot_container)
            ?.visibility == View.VISIBLE
        // The awareness is dismissed only when its dot shows (no container or a hidden dot gives no
        // callback, and the manager then caches, tracks and dismisses nothing); the callback hides
        // the tab's dot.
        controller.awarenessManager.dismissTabAwareness(
            context = controller.context,
            isUserLogged = AuthenticationFacade.isUserLogged(),
            adjustedPosition = index,
            callback = if (isAwarenessShowingOnCurrentTab) {
                { position: Int ->
                    tabbarUI.navigationView.getTabPosition(position).view
                        .findViewById<ConstraintLayout?>(R.id.tabbar_awareness_dot_container)
                        ?.visibility = View.GONE
                }
            } else {
                null
            }
        )
    }
}
