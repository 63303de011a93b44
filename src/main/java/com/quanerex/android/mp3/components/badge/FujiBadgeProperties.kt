/*
 * Immutable settings for four badge kinds: pill, dot, icon and label. Each data class has a public
 * constructor but internal properties, so code outside the module can build and compare instances
 * while only this module reads the fields. Pill and Dot pick colors from a FujiBadgeStyle plus a
 * hierarchy. Icon and Label take a FujiBadgeFeedbackStyle instead. Every field has a default
 * except the text of Pill and Label.
 */
package com.quanerex.android.mp3.components.badge

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.badge.icon.FujiBadgeIconSize
import com.quanerex.android.mp3.components.badge.label.FujiBadgeLabelAlign
import com.quanerex.android.mp3.components.badge.label.FujiBadgeLabelSize
import com.quanerex.android.mp3.components.badge.label.FujiBadgeLabelVariant
import com.quanerex.android.mp3.components.badge.pill.FujiBadgePillSize

/**
 * The container object only groups the four variants.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
public object FujiBadgeProperties {

    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    @Immutable
    public data class Pill(
        internal val text: String,
        internal val size: FujiBadgePillSize = FujiBadgePillSize.MEDIUM,
        internal val style: FujiBadgeStyle = FujiBadgeStyle.ACCENT,
        internal val hierarchy: FujiBadgeHierarchy = FujiBadgeHierarchy.LOUD,
        internal val icon: FujiBadgeIcon? = null,
    )

    /**
     * The only settings are style and hierarchy, with the same defaults as Pill.
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    @Immutable
    public data class Dot(
        internal val style: FujiBadgeStyle = FujiBadgeStyle.ACCENT,
        internal val hierarchy: FujiBadgeHierarchy = FujiBadgeHierarchy.LOUD,
    )

    /**
     * Size defaults to SMALL and style to a new Informative feedback style. The accessibility text
     * is optional and null by default.
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    @Immutable
    public data class Icon(
        internal val size: FujiBadgeIconSize = FujiBadgeIconSize.SMALL,
        internal val style: FujiBadgeFeedbackStyle = FujiBadgeFeedbackStyle.Informative(),
        internal val hierarchy: FujiBadgeHierarchy = FujiBadgeHierarchy.LOUD,
        internal val accessibilityText: String? = null,
    )

    /**
     * By default the label uses the ICON variant and LEFT alignment.
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    @Immutable
    public data class Label(
        internal val text: String,
        internal val size: FujiBadgeLabelSize = FujiBadgeLabelSize.SMALL,
        internal val style: FujiBadgeFeedbackStyle = FujiBadgeFeedbackStyle.Informative(),
        internal val variant: FujiBadgeLabelVariant = FujiBadgeLabelVariant.ICON,
        internal val alignment: FujiBadgeLabelAlign = FujiBadgeLabelAlign.LEFT,
    )
}
