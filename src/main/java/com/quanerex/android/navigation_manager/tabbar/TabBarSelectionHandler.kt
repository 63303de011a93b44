package com.quanerex.android.navigation_manager.tabbar

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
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
        // An index past the end of items still notifies listeners, with an empty deeplink and id.
        val selectedTab = SelectedTab(
            position = index,
            deeplink = configManager.items.elementAtOrNull(index)?.deeplink.orEmpty(),
            title = configManager.items.elementAtOrNull(index)?.title.orEmpty()
        )

        // Notify every registered listener of the newly selected tab
        for (listener in TabBarSelectionRegistry.selectionListeners.filterIsInstance<TabSelectionListener>()) {
            listener.onTabSelected(selectedTab)
        }

        // The style flag is copied before updateUiState so the redraw uses the current value.
        tabbarUI.navigationView.shouldApplyMp3Style = controller.applyMp3Style
        tabbarUI.navigationView.updateUiState(controller.context, index)

        if (index == controller.selectedIndex) {
            controller.onTabReselected(controller.context)
        }

        // Check visibility only for specific tab
        val isAwarenessShowingOnCurrentTab = tabbarUI.navigationView.getTabPosition(index).view
            .findViewById<ConstraintLayout?>(R.id.tabbar_awareness_dot_container)
            ?.visibility == View.VISIBLE
        // hasAwareness is false both when the tab view has no dot container and when the dot is
        // hidden.
        controller.awarenessManager.dismissTabAwareness(
            context = controller.context,
            hasAwareness = isAwarenessShowingOnCurrentTab,
            tabIndex = index,
            tabbarUI = tabbarUI
        )
    }
}
