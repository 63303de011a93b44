/*
 * Holds a popover's measurements: two text styles and 22 Dp values for padding, margins, spacing,
 * sizes, elevation and offset. The constructor is internal, so code outside the module gets an
 * instance from Default, from default() or by calling copy on one it already has. Default leaves
 * every Dp as Dp.Unspecified, while default() reads each value from AndesTheme tokens and can only
 * run inside composition. The class is a plain class rather than a data class, so copy, equals and
 * hashCode are written out by hand, and each of them must name every constructor property.
 */
package com.quanerex.android.andes.components.popover

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens2

/**
 * Class that defines the size tokens and properties for the AndesPopover component.
 */
class AndesPopoverSize internal constructor(
    val titleTextStyle: AndesTextStyle = AndesTextStyle(),
    val messageTextStyle: AndesTextStyle = AndesTextStyle(),
    val paddingTop: Dp = Dp.Unspecified,
    val paddingBottom: Dp = Dp.Unspecified,
    val paddingStart: Dp = Dp.Unspecified,
    val paddingEnd: Dp = Dp.Unspecified,
    val marginTop: Dp = Dp.Unspecified,
    val marginBottom: Dp = Dp.Unspecified,
    val marginStart: Dp = Dp.Unspecified,
    val marginEnd: Dp = Dp.Unspecified,
    val iconSize: Dp = Dp.Unspecified,
    val closeButtonSize: Dp = Dp.Unspecified,
    val cornerRadius: Dp = Dp.Unspecified,
    val borderWidth: Dp = Dp.Unspecified,
    val contentSpacing: Dp = Dp.Unspecified,
    val titleSpacing: Dp = Dp.Unspecified,
    val messageSpacing: Dp = Dp.Unspecified,
    val actionSpacing: Dp = Dp.Unspecified,
    val buttonSpacing: Dp = Dp.Unspecified,
    val footerPadding: Dp = Dp.Unspecified,
    val headerPadding: Dp = Dp.Unspecified,
    val elevation: Dp = Dp.Unspecified,
    val strokeWidth: Dp = Dp.Unspecified,
    val offset: Dp = Dp.Unspecified,
) {
    /**
     * Offers two starting points: default(), built from the current theme, and Default, with every
     * Dp value unspecified and both text styles built by the AndesTextStyle no-argument
     * constructor.
     */
    companion object {
        /**
         * Must be called from composable code because it reads AndesTheme. Each call builds a new
         * instance. The values come from several token groups: most from spacing, paddingTop from
         * sizes, buttonSpacing from a border width and footerPadding straight from CoreTokens2.
         * The call never passes offset, so offset keeps the constructor default of Dp.Unspecified,
         * and callers that need an offset must set it through copy.
         */
        @Composable
        @Stable
        internal fun default() =
            AndesPopoverSize(
                titleTextStyle = AndesTheme.typography.displaySLight,
                messageTextStyle = AndesTheme.typography.bodyMRegular,
                paddingTop =
                    AndesTheme.sizes.size500,
                paddingBottom = AndesTheme.spacing.spacing08,
                paddingStart = AndesTheme.spacing.spacing06,
                paddingEnd = AndesTheme.spacing.spacing06,
                marginTop = AndesTheme.spacing.spacing06,
                marginBottom = AndesTheme.spacing.spacing06,
                marginStart =
                    AndesTheme.spacing.spacing07,
                marginEnd = AndesTheme.spacing.spacing03,
                iconSize = AndesTheme.spacing.spacing02,
                closeButtonSize = AndesTheme.spacing.spacing02,
                cornerRadius = AndesTheme.spacing.spacing02,
                borderWidth = AndesTheme.spacing.spacing07,
                contentSpacing = AndesTheme.spacing.spacing02,
                titleSpacing = AndesTheme.spacing.spacing04,
                messageSpacing = AndesTheme.spacing.spacing02,
                actionSpacing = AndesTheme.spacing.spacing02,
                buttonSpacing = AndesTheme.borders.small4.width,
                footerPadding = CoreTokens2.spacing09,
                headerPadding = AndesTheme.spacing.spacing06,
                elevation = AndesTheme.spacing.spacing06,
                strokeWidth = AndesTheme.spacing.spacing06,
            )

        /**
         * Size with every value left unspecified.
         */
        @JvmField
        val Default = AndesPopoverSize()
    }


    /** This size with the given values replaced. */
    fun copy(
        titleTextStyle: AndesTextStyle = this.titleTextStyle,
        messageTextStyle: AndesTextStyle = this.messageTextStyle,
        paddingTop: Dp = this.paddingTop,
        paddingBottom: Dp = this.paddingBottom,
        paddingStart: Dp = this.paddingStart,
        paddingEnd: Dp = this.paddingEnd,
        marginTop: Dp = this.marginTop,
        marginBottom: Dp = this.marginBottom,
        marginStart: Dp = this.marginStart,
        marginEnd: Dp = this.marginEnd,
        iconSize: Dp = this.iconSize,
        closeButtonSize: Dp = this.closeButtonSize,
        cornerRadius: Dp = this.cornerRadius,
        borderWidth: Dp = this.borderWidth,
        contentSpacing: Dp = this.contentSpacing,
        titleSpacing: Dp = this.titleSpacing,
        messageSpacing: Dp = this.messageSpacing,
        actionSpacing: Dp = this.actionSpacing,
        buttonSpacing: Dp = this.buttonSpacing,
        footerPadding: Dp = this.footerPadding,
        headerPadding: Dp = this.headerPadding,
        elevation: Dp = this.elevation,
        strokeWidth: Dp = this.strokeWidth,
        offset: Dp = this.offset,
    ): AndesPopoverSize = AndesPopoverSize(
        titleTextStyle = titleTextStyle,
        messageTextStyle = messageTextStyle,
        paddingTop = paddingTop,
        paddingBottom = paddingBottom,
        paddingStart = paddingStart,
        paddingEnd = paddingEnd,
        marginTop = marginTop,
        marginBottom = marginBottom,
        marginStart = marginStart,
        marginEnd = marginEnd,
        iconSize = iconSize,
        closeButtonSize = closeButtonSize,
        cornerRadius = cornerRadius,
        borderWidth = borderWidth,
        contentSpacing = contentSpacing,
        titleSpacing = titleSpacing,
        messageSpacing = messageSpacing,
        actionSpacing = actionSpacing,
        buttonSpacing = buttonSpacing,
        footerPadding = footerPadding,
        headerPadding = headerPadding,
        elevation = elevation,
        strokeWidth = strokeWidth,
        offset = offset,
    )

    /**
     * Two sizes are equal only when all 24 properties match. A property added to the constructor
     * must be compared here and hashed in hashCode, or equal sizes could hash differently.
     */
    override fun equals(other: Any?): Boolean {
        // Same reference, so nothing else needs to be compared.
        if (this === other) return true
        // The class is final, so only another AndesPopoverSize passes this check. The check also
        // smart-casts other, which lets the lines below read its properties.
        if (other !is AndesPopoverSize) return false

        // Text styles are compared with AndesTextStyle's own equals, so whatever that method
        // ignores is ignored here as well.
        if (titleTextStyle != other.titleTextStyle) return false
        if (messageTextStyle != other.messageTextStyle) return false
        // From here on, each Dp property is compared one at a time, and the first mismatch returns
        // false without checking the rest.
        if (paddingTop != other.paddingTop) return false
        if (paddingBottom != other.paddingBottom) return false
        if (paddingStart != other.paddingStart) return false
        if (paddingEnd != other.paddingEnd) return false
        if (marginTop != other.marginTop) return false
        if (marginBottom != other.marginBottom) return false
        if (marginStart != other.marginStart) return false
        if (marginEnd != other.marginEnd) return false
        if (iconSize != other.iconSize) return false
        if (closeButtonSize != other.closeButtonSize) return false
        if (cornerRadius != other.cornerRadius) return false
        if (borderWidth != other.borderWidth) return false
        if (contentSpacing != other.contentSpacing) return false
        // These checks are not in constructor order. The order does not change the result, because
        // every property must match for equals to return true.
        if (buttonSpacing != other.buttonSpacing) return false
        if (footerPadding != other.footerPadding) return false
        if (headerPadding != other.headerPadding) return false
        if (titleSpacing != other.titleSpacing) return false
        if (messageSpacing != other.messageSpacing) return false
        if (actionSpacing != other.actionSpacing) return false
        if (elevation != other.elevation) return false
        if (strokeWidth != other.strokeWidth) return false
        if (offset != other.offset) return false

        // Reached only when none of the 24 comparisons found a difference.
        return true
    }

    /**
     * Hashes the same 24 properties that equals compares, so equal sizes always give equal hashes.
     * The order differs from equals, which is harmless, but reordering these lines changes the
     * hash values.
     */
    override fun hashCode(): Int {
        // Seeds the hash with the first text style, so two sizes whose styles differ in hash start
        // from different values.
        var result = titleTextStyle.hashCode()
        // Each step multiplies the running value by 31 and adds the next hash, so the same values
        // in different fields give different results. For example, a running value of 2 and a next
        // hash of 5 give 67. Int overflow wraps around without an error, which is harmless for
        // hashing.
        result = 31 * result + messageTextStyle.hashCode()
        result = 31 * result + paddingTop.hashCode()
        result = 31 * result + paddingBottom.hashCode()
        result = 31 * result + paddingStart.hashCode()
        result = 31 * result + paddingEnd.hashCode()
        result = 31 * result + marginTop.hashCode()
        result = 31 * result + marginBottom.hashCode()
        result = 31 * result + marginStart.hashCode()
        result = 31 * result + marginEnd.hashCode()
        result = 31 * result + iconSize.hashCode()
        result = 31 * result + closeButtonSize.hashCode()
        result = 31 * result + cornerRadius.hashCode()
        result = 31 * result + borderWidth.hashCode()
        result = 31 * result + contentSpacing.hashCode()
        // Hashing messageSpacing before titleSpacing is fine, because only the set of properties
        // has to match equals. The order only has to stay fixed here from one call to the next.
        result = 31 * result + messageSpacing.hashCode()
        result = 31 * result + actionSpacing.hashCode()
        result = 31 * result + titleSpacing.hashCode()
        result = 31 * result + buttonSpacing.hashCode()
        result = 31 * result + footerPadding.hashCode()
        result = 31 * result + headerPadding.hashCode()
        result = 31 * result + elevation.hashCode()
        result = 31 * result + strokeWidth.hashCode()
        // Offset is hashed last. Leaving it out would not break the contract, but sizes that
        // differ only in offset would then always collide.
        result = 31 * result + offset.hashCode()
        // Two sizes built with the same 24 values give this same result, because each of those
        // values is hashed here.
        return result
    }
}
