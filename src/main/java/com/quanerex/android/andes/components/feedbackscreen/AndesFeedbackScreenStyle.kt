package com.quanerex.android.andes.components.feedbackscreen

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.takeOrElse
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonStyle
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.icon.AndesIconStyle
import com.quanerex.android.andes.components.text.AndesTextStyle

/**
 * Style for feedback screen.
 *
 * @property type Style of FeedbackScreen.
 * @property size Size of FeedbackScreen.
 * @property hierarchy Hierarchy of FeedbackScreen.
 */
class AndesFeedbackScreenStyle(
    val type: FeedbackScreenColor2 = FeedbackScreenColor2.Default,
    val size: AndesFeedbackScreenSize = AndesFeedbackScreenSize.EMPTY,
    val hierarchy: FeedbackScreenHierarchy = FeedbackScreenHierarchy.Default,
    val closeIconButtonStyle: AndesIconButtonStyle = AndesIconButtonStyle.Default,
    val closeIconStyle: AndesIconStyle = AndesIconStyle.Empty
) : Mapper<AndesFeedbackScreenStyle> {

    companion object {
        /**
         * Uses the constructor defaults. Its size is EMPTY and its hierarchy is
         * FeedbackScreenHierarchy.Default, the exact instances that map treats as "not set".
         */
        internal val DEFAULT = AndesFeedbackScreenStyle()

        @Composable
        internal fun default(): AndesFeedbackScreenStyle {
            // The close icon styles keep their default values. Only type, size and hierarchy are
            // taken from the theme-based factories.
            return AndesFeedbackScreenStyle(
                type = FeedbackScreenColor2.positive(),
                size = AndesFeedbackScreenSize.default(),
                hierarchy = FeedbackScreenHierarchy.loud()
            )
        }
    }

    /**
     * Constructor. It allows you to send all values one by one.
     *
     * @param background Color of background for FeedbackScreen.
     * @param primary Color of primary for FeedbackScreen.
     * @param secondary Color of secondary for FeedbackScreen.
     * @param accent Color of accent for FeedbackScreen.
     * @param borderWidth Width of border for FeedbackScreen.
     * @param paddingStart Space from start for FeedbackScreen.
     * @param paddingEnd Space from end for FeedbackScreen.
     * @param spaceAboveIcon Space upper from the icon for FeedbackScreen.
     * @param spaceBelowIcon Space lower from the icon for FeedbackScreen.
     * @param spaceAboveTitle Space upper from the title for FeedbackScreen.
     * @param spaceAboveDescription Space upper from the description for FeedbackScreen.
     * @param spaceBelowDescription Space lower from the description for FeedbackScreen.
     * @param spaceAboveButton Space upper from the button for FeedbackScreen.
     * @param iconSize Size of the icon for FeedbackScreen.
     * @param overLineTextStyle overLineTextStyle  Style of overLine text.
     * @param spaceBelowTitle Space lower from the title for FeedbackScreen.
     * @param maxWidth Maximum width of FeedbackScreen.
     * @param maxHeight Maximum height of FeedbackScreen.
     * @param hierarchyColor the predefined color of hierarchy.
     * @param minSize minimum size of FeedbackScreen hierarchy.
     * @param maxSize maximum size of FeedbackScreen hierarchy.
     * @param filled it will represent if the style will be filled or not.
     */
    constructor(
        // type
        background: Color = Color.Unspecified,
        primary: Color = Color.Unspecified,
        secondary: Color = Color.Unspecified,
        accent: Color = Color.Unspecified,
        // size
        borderWidth: Dp = Dp.Unspecified,
        paddingStart: Dp = Dp.Unspecified,
        paddingEnd: Dp = Dp.Unspecified,
        spaceAboveIcon: Dp = Dp.Unspecified,
        spaceBelowIcon: Dp = Dp.Unspecified,
        spaceAboveTitle: Dp = Dp.Unspecified,
        spaceAboveDescription: Dp = Dp.Unspecified,
        spaceBelowDescription: Dp = Dp.Unspecified,
        spaceAboveButton: Dp = Dp.Unspecified,
        iconSize: Dp = Dp.Unspecified,
        overLineTextStyle: AndesTextStyle = AndesTextStyle(),
        spaceBelowTitle: Dp = Dp.Unspecified,
        maxWidth: Dp = Dp.Unspecified,
        maxHeight: Dp = Dp.Unspecified,
        // hierarchy
        hierarchyColor: Color = Color.Unspecified,
        minSize: DpSize = DpSize.Unspecified,
        maxSize: DpSize = DpSize.Unspecified,
        filled: Boolean = false,
        // icon props
        closeIconButtonStyle: AndesIconButtonStyle = AndesIconButtonStyle.Default,
        closeIconStyle: AndesIconStyle = AndesIconStyle.Empty
    ) : this(
        // type
        type = FeedbackScreenColor2(
            background = background,
            primary = primary,
            secondary = secondary,
            accent = accent
        ),
        // size
        size = AndesFeedbackScreenSize(
            borderWidth = borderWidth,
            paddingStart = paddingStart,
            paddingEnd = paddingEnd,
            spaceAboveIcon = spaceAboveIcon,
            spaceBelowIcon = spaceBelowIcon,
            spaceAboveTitle = spaceAboveTitle,
            spaceAboveDescription = spaceAboveDescription,
            spaceBelowDescription = spaceBelowDescription,
            spaceAboveButton = spaceAboveButton,
            iconSize = iconSize,
            overLineTextStyle = overLineTextStyle,
            spaceBelowTitle = spaceBelowTitle,
            maxWidth = maxWidth,
            maxHeight = maxHeight
        ),
        // hierarchy
        hierarchy = FeedbackScreenHierarchy(
            filled,
            hierarchyColor,
            minSize,
            maxSize
        ),
        // close button style
        closeIconButtonStyle = closeIconButtonStyle,
        // close icon style
        closeIconStyle = closeIconStyle
    )

    /**
     * Merges field by field, and what is set in other wins. Colors and Dp values fall back to this
     * style's value only when other's value is unspecified. For example, if other sets only
     * primary, every other color stays as in this style.
     */
    override fun map(other: AndesFeedbackScreenStyle): AndesFeedbackScreenStyle {
        // Values specified in other take precedence over the ones of this style.
        val otherType = other.type
        // The type is always merged, without checking for a sentinel. An empty name in other keeps
        // this style's name.
        val mergedType = FeedbackScreenColor2(
            background = otherType.background.takeOrElse { type.background },
            primary = otherType.primary.takeOrElse { type.primary },
            secondary = otherType.secondary.takeOrElse { type.secondary },
            accent = otherType.accent.takeOrElse { type.accent },
            name = otherType.name.takeIf { it.isNotEmpty() } ?: type.name,
            alpha = if (otherType.alpha.isNaN()) type.alpha else otherType.alpha
        )

        val otherSize = other.size
        // The check is by reference, so only the shared EMPTY instance skips merging. A size built
        // by the one-by-one constructor is always a new object, even when every field is
        // unspecified, so it goes through the merge below.
        val mergedSize = if (otherSize !== AndesFeedbackScreenSize.EMPTY) {
            AndesFeedbackScreenSize(
                borderWidth = otherSize.borderWidth.takeOrElse { size.borderWidth },
                paddingStart = otherSize.paddingStart.takeOrElse { size.paddingStart },
                paddingEnd = otherSize.paddingEnd.takeOrElse { size.paddingEnd },
                spaceAboveIcon = otherSize.spaceAboveIcon.takeOrElse { size.spaceAboveIcon },
                spaceBelowIcon = otherSize.spaceBelowIcon.takeOrElse { size.spaceBelowIcon },
                spaceAboveTitle = otherSize.spaceAboveTitle.takeOrElse { size.spaceAboveTitle },
                iconSize = otherSize.iconSize.takeOrElse { size.iconSize },
                spaceBelowTitle = otherSize.spaceBelowTitle.takeOrElse { size.spaceBelowTitle },
                spaceAboveDescription = otherSize.spaceAboveDescription.takeOrElse { size.spaceAboveDescription },
                spaceBelowDescription = otherSize.spaceBelowDescription.takeOrElse { size.spaceBelowDescription },
                spaceAboveButton = otherSize.spaceAboveButton.takeOrElse { size.spaceAboveButton },
                titleTextStyle = size.titleTextStyle.merge(otherSize.titleTextStyle),
                descriptionTextStyle = size.descriptionTextStyle.merge(otherSize.descriptionTextStyle),
                overLineTextStyle = size.overLineTextStyle.merge(otherSize.overLineTextStyle),
                maxWidth = otherSize.maxWidth.takeOrElse { size.maxWidth },
                maxHeight = otherSize.maxHeight.takeOrElse { size.maxHeight },
                headerPaddingTop = otherSize.headerPaddingTop.takeOrElse { size.headerPaddingTop },
                headerPaddingBottom = otherSize.headerPaddingBottom.takeOrElse { size.headerPaddingBottom },
                iconOffset = otherSize.iconOffset.takeOrElse { size.iconOffset },
                iconPaddingTop = otherSize.iconPaddingTop.takeOrElse { size.iconPaddingTop }
            )
        } else {
            size
        }

        val otherHierarchy = other.hierarchy
        // Same reference check as for size: only the shared Default hierarchy keeps this style's
        // hierarchy unchanged.
        val mergedHierarchy = if (otherHierarchy !== FeedbackScreenHierarchy.Default) {
            val hierarchyColor = otherHierarchy.color.takeOrElse { hierarchy.color }
            // DpSize is compared to Unspecified directly. An unspecified min or max size in other
            // falls back to this hierarchy's value.
            val minSize = if (otherHierarchy.minSize != DpSize.Unspecified) otherHierarchy.minSize else hierarchy.minSize
            val maxSize = if (otherHierarchy.maxSize != DpSize.Unspecified) otherHierarchy.maxSize else hierarchy.maxSize
            // filled is a plain Boolean with no unspecified state, so any non-Default hierarchy in
            // other always decides filled, including false.
            FeedbackScreenHierarchy(
                otherHierarchy.filled,
                hierarchyColor,
                minSize,
                maxSize
            )
        } else {
            hierarchy
        }

        // The close icon button style and the close icon style are merged by their own types. They
        // have no sentinel check here.
        return AndesFeedbackScreenStyle(
            type = mergedType,
            size = mergedSize,
            hierarchy = mergedHierarchy,
            closeIconButtonStyle = closeIconButtonStyle.map(other.closeIconButtonStyle),
            closeIconStyle = closeIconStyle.merge(other.closeIconStyle)
        )
    }

    /** This style with the given parts replaced; the others are kept. */
    fun copy(
        type: FeedbackScreenColor2 = this.type,
        size: AndesFeedbackScreenSize = this.size,
        hierarchy: FeedbackScreenHierarchy = this.hierarchy,
        closeIconButtonStyle: AndesIconButtonStyle = this.closeIconButtonStyle,
        closeIconStyle: AndesIconStyle = this.closeIconStyle
    ): AndesFeedbackScreenStyle = AndesFeedbackScreenStyle(
        type = type,
        size = size,
        hierarchy = hierarchy,
        closeIconButtonStyle = closeIconButtonStyle,
        closeIconStyle = closeIconStyle
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesFeedbackScreenStyle) return false

        if (type != other.type) return false
        if (size != other.size) return false
        if (hierarchy != other.hierarchy) return false
        if (closeIconButtonStyle != other.closeIconButtonStyle) return false
        if (closeIconStyle != other.closeIconStyle) return false

        return true
    }

    /**
     * Hashes only type, size and hierarchy. equals compares these too, so equal styles still share
     * a hash. The close icon styles only affect equality.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + hierarchy.hashCode()
        return result
    }
}
