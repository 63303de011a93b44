package com.quanerex.android.mp3.components.listrow.simple

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.mp3.components.image.FujiImageSource

/**
 * Define the content to be placed at the end of the simple list row.
 *
 * @param showNavigationIcon whether should show navigation icon
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
@Immutable
sealed class FujiListRowSimpleRightColumn(open val showNavigationIcon: Boolean = false) {
    /**
     * Define the content to be placed at the end of the simple list row.
     *
     * @param text the display text
     * @param showNavigationIcon whether should show navigation icon
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    data class Text(
        val text: String,
        override val showNavigationIcon: Boolean = false
    ) : FujiListRowSimpleRightColumn(showNavigationIcon)

    /**
     * Define the content to be placed at the end of the simple list row.
     *
     * @param text the display text
     * @param onClick the callback to be invoked when the text link is tapped
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    data class TextLink(
        val text: String,
        val onClick: () -> Unit
    ) : FujiListRowSimpleRightColumn(false)

    /**
     * Define the content to be placed at the end of the simple list row.
     *
     * @param icon the display icon
     * @param showNavigationIcon whether should show navigation icon
     * @param onClick the optional callback to be invoked when the icon is tapped
     * @param accessibilityText optional accessibility text to describe the icon
     * @param tintColor optional color to tint the icon
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    data class Icon(
        val icon: FujiImageSource.Icon,
        override val showNavigationIcon: Boolean = false,
        val onClick: (() -> Unit)? = null,
        val accessibilityText: String? = null,
        val tintColor: Color? = null
    ) : FujiListRowSimpleRightColumn(showNavigationIcon) {
        // Constructor without a tint color; the icon keeps its own color.
        constructor(
            icon: FujiImageSource.Icon,
            showNavigationIcon: Boolean = false,
            onClick: (() -> Unit)? = null,
            accessibilityText: String? = null
        ) : this(icon, showNavigationIcon, onClick, accessibilityText, null)
    }

    /**
     * Define the content to be placed at the end of the simple list row.
     * Displays exclusively a navigation icon.
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    class NavigationIcon : FujiListRowSimpleRightColumn(showNavigationIcon = true) { // NOSONAR
        /**
         * Every instance holds no state and always passes true for showNavigationIcon, so any two
         * instances are equal. This gives it the same value equality as the data class siblings,
         * which a class without constructor parameters cannot get from being a data class.
         */
        override fun equals(other: Any?): Boolean = other is NavigationIcon
        /**
         * Since all instances are equal, they must all share one hash code; the class's own hash
         * supplies a single constant value.
         */
        override fun hashCode(): Int = NavigationIcon::class.hashCode()
        /**
         * There are no fields to print, so the type name alone identifies the value.
         */
        override fun toString(): String =
            "NavigationIcon"
    }
}
