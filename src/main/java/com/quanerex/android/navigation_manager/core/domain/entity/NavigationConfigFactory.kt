package com.quanerex.android.navigation_manager.core.domain.entity

import com.quanerex.android.navigation_manager.core.model.DestinationModel
import com.quanerex.android.navigation_manager.core.model.NavigationModel

/**
 * Builds the NavigationConfig that NavigationReceiver hands to the navigation bridge.
 */
object NavigationConfigFactory {

    /**
     * From a handled destination's state: depth navigation is the sticky flag, horizontal
     * navigation the transient one.
     */
    fun create(model: NavigationModel, animated: Boolean): NavigationConfig =
        NavigationConfig(
            isSticky = model.attachableDepth,
            isFlagged = model.attachableHorizontal,
            animated = animated
        )

    fun create(model: DestinationModel, animated: Boolean): NavigationConfig =
        NavigationConfig(
            isSticky = model.isSticky,
            isFlagged = model.isFlagged,
            animated = animated
        )

    /**
     * The config of a show or attach transition: only the sticky state of the fragment moved.
     */
    fun createTransition(isSticky: Boolean): NavigationConfig =
        NavigationConfig(isSticky = isSticky)
}
