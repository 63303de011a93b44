package com.quanerex.android.navigation_manager.tabbar.tab

import android.content.Context
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.navigation_manager.tabbar.TabBarItemConfiguration

/**
 * Subclasses expose their binding root through view rather than this layout. That root carries the
 * tab's content and its row layout params.
 */
internal abstract class BaseTabItemView(context: Context) : ConstraintLayout(context) {

    /**
     * The [TabBarItemConfiguration] configuration of this tab, it should be used the base of this implementation when updating the tab itself.
     * Use [updateUiState]
     */
    abstract val config: TabBarItemConfiguration

    /**
     * The view that represent this tab.
     */
    abstract val view: ViewGroup

    /**
     * Sets the accessibility delegate and content description of this tab for the given [index].
     */
    abstract fun setCustomAccessibility(index: Int): Boolean

    /**
     * Updates the style of this tab for the given [uiState].
     */
    abstract fun updateUiState(
        context: Context,
        uiState: NavigationUiState,
    )
}
