package com.quanerex.android.mp3.components.contentrow

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.badge.FujiBadgeHierarchy
import com.quanerex.android.mp3.components.badge.FujiBadgeStyle

/**
 * Sealed class that represents the different kind of [FujiContentRow] secondary content.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
public sealed class FujiContentRowSecondaryContent {

    /**
     * Represents a [FujiContentRow] secondary content Badge.
     *
     * @property text This is set to [FujiBadgeProperties.Pill.text].
     * @property style This is set to [FujiBadgeProperties.Pill.style].
     * @property hierarchy This is set to [FujiBadgeProperties.Pill.hierarchy].
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    @Immutable
    public data class Badge(
        val text: String,
        val style: FujiBadgeStyle = FujiBadgeStyle.ACCENT,
        val hierarchy: FujiBadgeHierarchy = FujiBadgeHierarchy.LOUD,
    ) : FujiContentRowSecondaryContent()

    /**
     * Represents a [FujiContentRow] secondary content TextLink.
     *
     * @property text This is set to [FujiTextLinkProperties.text].
     * @property onClick This is set to [FujiTextLinkProperties.onClick].
     * @property disabled This is set to [FujiTextLinkProperties.disabled].
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    @Immutable
    public data class TextLink(
        val text: String,
        val onClick: () -> Unit,
        val disabled: Boolean = false,
    ) : FujiContentRowSecondaryContent()
}
