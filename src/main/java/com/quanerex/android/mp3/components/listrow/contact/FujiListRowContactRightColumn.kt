package com.quanerex.android.mp3.components.listrow.contact

import androidx.compose.runtime.Immutable

/**
 * Sealed, so the right column is exactly one of these two variants and a `when` over it needs no
 * else branch. OverflowMenu equality includes the onClick lambda, which is compared by reference.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
@Immutable
sealed class FujiListRowContactRightColumn {
    /**
     * Navigation icon.
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    data object NavigationIcon : FujiListRowContactRightColumn()

    /**
     * Clickable overflow menu icon.
     *
     * @param onClick Lambda to be invoked when the icon is tapped
     * @param accessibilityText Content description for the icon
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    @Immutable
    data class OverflowMenu(
        val onClick: () -> Unit,
        val accessibilityText: String,
    ) : FujiListRowContactRightColumn()
}
