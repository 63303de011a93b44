package com.quanerex.android.navigation_manager.core.domain.entity

/**
 * How a fragment is shown on the tab bar: its two navigation flags (stored on its stack entry as
 * FragmentTag's isSticky and isTransient) and whether the change is animated.
 */
data class NavigationConfig(
    val isSticky: Boolean = false,
    val isFlagged: Boolean = false,
    val animated: Boolean = true
) {
    val isTransient: Boolean
        get() = isFlagged
}
