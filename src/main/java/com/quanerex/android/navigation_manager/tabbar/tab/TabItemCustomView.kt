package com.quanerex.android.navigation_manager.tabbar.tab

import android.content.Context
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.navigation_manager.tabbar.TabBarItemConfiguration

/**
 * A tab of the tab bar drawn by its own layout (DefaultTabUi, CartTabUi, ...). Like
 * [BaseTabItemView], the tab shows its content through [getView], the root of its binding, not
 * through this layout.
 */
internal abstract class TabItemCustomView(context: Context) : ConstraintLayout(context) {

    /**
     * The configuration of this tab; [updateUiState] records the selection in it.
     */
    abstract val config: TabBarItemConfiguration

    /**
     * The view that represents this tab in the bar, with its row layout params.
     */
    abstract fun getView(): ViewGroup

    /**
     * Sets the accessibility delegate and content description of this tab for its [position] in
     * the bar.
     */
    abstract fun setCustomAccessibility(position: Int): Boolean

    /**
     * Styles this tab as selected or not.
     */
    abstract fun updateUiState(context: Context, uiState: NavigationUiState)

    /**
     * Starts listening for the events that update this tab (a badge, a count). A tab without such
     * events listens for nothing.
     */
    open fun subscribe() {
    }

    /**
     * Stops what [subscribe] started.
     */
    open fun unsubscribe() {
    }
}
