/*
 * Holds a mutable transition type; getDefault returns a fresh instance set to NONE.
 */
package com.quanerex.android.navigation_manager.core.navigation

data class NavigationTransitionTabbar(
    var value: TransitionTypes
) {
    companion object {
        fun getDefault() = NavigationTransitionTabbar(TransitionTypes.NONE)
    }
}
