/*
 * Describes the text, border, height, icon, padding, size and spacing dimensions of a choice tag.
 * The composable large() and small() presets fill every slot from AndesTheme tokens. Default
 * leaves every measurement unspecified and uses a plain AndesTextStyle. equals and hashCode cover
 * all fifteen properties, so instances built from the same tokens compare equal.
 */
package com.quanerex.android.andes.components.tag.choice

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Every Dp slot defaults to Dp.Unspecified and both DpSize slots default to DpSize.Unspecified, so
 * a bare instance carries no measurements of its own.
 */
class AndesTagChoiceSize(
    val textStyle: AndesTextStyle = AndesTextStyle(),
    val borderWidth: Dp = Dp.Unspecified,
    val borderRadius: Dp = Dp.Unspecified,
    val height: Dp = Dp.Unspecified,
    val iconSize: Dp = Dp.Unspecified,
    val horizontalPadding: Dp = Dp.Unspecified,
    val verticalPadding: Dp = Dp.Unspecified,
    val startPadding: Dp = Dp.Unspecified,
    val endPadding: Dp = Dp.Unspecified,
    val contentSize: DpSize = DpSize.Unspecified,
    val minSize: DpSize = DpSize.Unspecified,
    val textSpacing: Dp = Dp.Unspecified,
    val iconSpacing: Dp = Dp.Unspecified,
    val gap: Dp = Dp.Unspecified,
    val spacing: Dp = Dp.Unspecified
) {

    companion object {
        /**
         * Reads the current theme, so it must be called inside a composition. It differs from
         * small() only in height (large versus small token), start and end padding (large versus
         * medium), textSpacing (medium versus xSmall) and spacing (medium versus small).
         * contentSize and minSize are built from the same regular tag width and height, so they
         * start out equal.
         */
        @Composable
        fun large() = AndesTagChoiceSize(
            textStyle = AndesTheme.typography.body.medium.regular,
            borderWidth = AndesTheme.borders.stroke.width,
            borderRadius = AndesTheme.borders.stroke.radius,
            height = AndesTheme.sizes.height.large,
            iconSize = AndesTheme.borders.corner.pill.size,
            horizontalPadding = AndesTheme.spacing.scale.xxSmall,
            verticalPadding = AndesTheme.spacing.scale.xxSmall,
            startPadding = AndesTheme.spacing.scale.large,
            endPadding = AndesTheme.spacing.scale.large,
            contentSize = DpSize(
                width = AndesTheme.sizes.width.tag.regular,
                height = AndesTheme.sizes.height.tag.regular
            ),
            minSize = DpSize(
                width = AndesTheme.sizes.width.tag.regular,
                height = AndesTheme.sizes.height.tag.regular
            ),
            textSpacing = AndesTheme.spacing.scale.medium,
            iconSpacing = AndesTheme.spacing.scale.xSmall,
            gap = AndesTheme.spacing.scale.xxSmall,
            spacing = AndesTheme.spacing.scale.medium
        )

        /**
         * Text style, border width and radius, horizontal and vertical padding, iconSpacing, gap
         * and both sizes use the same tokens as large(). In both presets, iconSize comes from the
         * borders' pill corner size token.
         */
        @Composable
        fun small() = AndesTagChoiceSize(
            textStyle = AndesTheme.typography.body.medium.regular,
            borderWidth = AndesTheme.borders.stroke.width,
            borderRadius = AndesTheme.borders.stroke.radius,
            height = AndesTheme.sizes.height.small,
            iconSize = AndesTheme.borders.corner.pill.size,
            horizontalPadding = AndesTheme.spacing.scale.xxSmall,
            verticalPadding = AndesTheme.spacing.scale.xxSmall,
            startPadding = AndesTheme.spacing.scale.medium,
            endPadding = AndesTheme.spacing.scale.medium,
            contentSize = DpSize(
                width = AndesTheme.sizes.width.tag.regular,
                height = AndesTheme.sizes.height.tag.regular
            ),
            minSize = DpSize(
                width = AndesTheme.sizes.width.tag.regular,
                height = AndesTheme.sizes.height.tag.regular
            ),
            textSpacing = AndesTheme.spacing.scale.xSmall,
            iconSpacing = AndesTheme.spacing.scale.xSmall,
            gap = AndesTheme.spacing.scale.xxSmall,
            spacing = AndesTheme.spacing.scale.small
        )

        /**
         * Because it is not composable, it can be read outside a composition. As a companion val
         * it is built once, when the companion initializes, and every reader shares it.
         */
        val Default = AndesTagChoiceSize()
    }

    /**
     * No separate null check is needed, because null is never an instance of AndesTagChoiceSize
     * and the !is test therefore returns false for it. All fifteen properties are compared, and
     * the order of the checks does not change the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesTagChoiceSize) return false
        if (textStyle != other.textStyle) return false
        if (height != other.height) return false
        if (borderWidth != other.borderWidth) return false
        if (iconSize != other.iconSize) return false
        if (endPadding != other.endPadding) return false
        if (startPadding != other.startPadding) return false
        if (verticalPadding != other.verticalPadding) return false
        if (horizontalPadding != other.horizontalPadding) return false
        // Both DpSize properties are compared as whole width-and-height values, so a difference in
        // either dimension fails the check.
        if (contentSize != other.contentSize) return false
        if (minSize != other.minSize) return false
        if (borderRadius != other.borderRadius) return false
        if (textSpacing != other.textSpacing) return false
        if (spacing != other.spacing) return false
        if (gap != other.gap) return false
        if (iconSpacing != other.iconSpacing) return false
        return true
    }

    /**
     * Combines the same fifteen properties that equals compares, multiplying by 31 at each step,
     * so equal instances get equal hashes. The listed order fixes the number, so reordering these
     * lines changes every instance's hash. If textStyle hashes to h and height to d, the first
     * step gives 31 * h + d.
     */
    override fun hashCode(): Int {
        var result = textStyle.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + borderRadius.hashCode()
        result = 31 * result + borderWidth.hashCode()
        result = 31 * result + iconSize.hashCode()
        result = 31 * result + startPadding.hashCode()
        result = 31 * result + endPadding.hashCode()
        result = 31 * result + verticalPadding.hashCode()
        result = 31 * result + horizontalPadding.hashCode()
        result = 31 * result + contentSize.hashCode()
        result = 31 * result + minSize.hashCode()
        result = 31 * result + textSpacing.hashCode()
        result = 31 * result + iconSpacing.hashCode()
        result = 31 * result + gap.hashCode()
        result = 31 * result + spacing.hashCode()

        return result
    }
}
