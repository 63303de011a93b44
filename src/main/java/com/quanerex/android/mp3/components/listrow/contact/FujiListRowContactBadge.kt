package com.quanerex.android.mp3.components.listrow.contact

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.badge.FujiBadgeHierarchy
import com.quanerex.android.mp3.components.image.FujiImageSource

/**
 * Represents the badge content for a FujiListRowContact.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
@Immutable
public sealed class FujiListRowContactBadge {

    /**
     * Creates a [Pill] badge containing text.
     *
     * @property text Text displayed in the badge.
     * @property color Color of the badge. Defaults to null.
     * @property hierarchy [FujiBadgeHierarchy] indicating the badge importance level. Defaults to [FujiBadgeHierarchy.LOUD].
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    public data class Pill(
        val text: String,
        val color: FujiListRowContactBadgeColor? = null,
        val hierarchy: FujiBadgeHierarchy = FujiBadgeHierarchy.LOUD,
    ) : FujiListRowContactBadge()

    /**
     * Creates a [Icon] badge containing an icon.
     *
     * @property icon Icon rendered in the badge.
     * @property hierarchy [FujiBadgeHierarchy] indicating the badge importance level. Defaults to [FujiBadgeHierarchy.LOUD].
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    public data class Icon(
        val icon: FujiImageSource.Icon,
        val hierarchy: FujiBadgeHierarchy = FujiBadgeHierarchy.LOUD,
    ) : FujiListRowContactBadge()
}
