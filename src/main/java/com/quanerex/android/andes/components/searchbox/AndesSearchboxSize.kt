/*
 * Carries every dimension, shape and text style a searchbox needs as one value object, so a size
 * choice travels as a single parameter. Each property starts unset (Unspecified Dp, null flags, a
 * default text style, the shared AndesShapes shape). The companion's large, medium and small
 * builders fill these from AndesTheme, while DEFAULT leaves them all unset. Because the builders
 * read the theme, they can only run inside composition, and each call yields a new instance. The
 * hand-written equals and hashCode cover all 25 properties, so instances built from the same theme
 * values count as equal.
 */
package com.quanerex.android.andes.components.searchbox

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.dismissbutton.DismissButtonSize
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.utils.AndesShapes

/*
 * Dimensions, shapes and text styles of the searchbox. The companion builds the
 * themed small, medium and large presets.
 */
class AndesSearchboxSize(
    val height: Dp = Dp.Unspecified,
    val strokeWidth: Dp = Dp.Unspecified,
    val hasDismissButton: Boolean? = null,
    val size: DpSize = DpSize.Unspecified,
    val dismissButtonSize: DismissButtonSize = DismissButtonSize.Unspecified,
    val startPadding: Dp = Dp.Unspecified,
    val endPadding: Dp = Dp.Unspecified,
    val textStyle: AndesTextStyle = AndesTextStyle(),
    val placeholderTextStyle: AndesTextStyle = AndesTextStyle(),
    val standaloneShape: Shape = AndesShapes.shape,
    val formsShape: Shape = AndesShapes.shape,
    val minWidth: Dp = Dp.Unspecified,
    val maxWidth: Dp = Dp.Unspecified,
    val iconSpacing: Dp = Dp.Unspecified,
    val iconPadding: Dp = Dp.Unspecified,
    val textStartPadding: Dp = Dp.Unspecified,
    val textEndPadding: Dp = Dp.Unspecified,
    val actionSpacing: Dp = Dp.Unspecified,
    val actionPadding: Dp = Dp.Unspecified,
    val fillMaxWidth: Boolean? = null,
    val topPadding: Dp = Dp.Unspecified,
    val bottomPadding: Dp = Dp.Unspecified,
    val focusedStrokeWidth: Dp = Dp.Unspecified,
    val spacing: Dp = Dp.Unspecified,
    val cornerRadius: Dp = Dp.Unspecified
) {

    /**
     * Compares all 25 properties by value, so two separately built presets match whenever the
     * theme gave them the same values. Any property added to the constructor must also be added
     * here and in hashCode, or instances that differ only in that property would compare equal.
     */
    override fun equals(other: Any?): Boolean {
        // Identity shortcut that skips the 25 comparisons when both references point at the same
        // object, such as DEFAULT against itself.
        if (this === other) return true
        // The class is not open, so only AndesSearchboxSize itself passes this check, and null
        // fails here as well.
        if (other !is AndesSearchboxSize) return false
        // Stops at the first property that differs; textStyle, placeholderTextStyle and the two
        // shapes rely on their own equals.
        return height == other.height &&
            strokeWidth == other.strokeWidth &&
            hasDismissButton == other.hasDismissButton &&
            size == other.size &&
            dismissButtonSize == other.dismissButtonSize &&
            startPadding == other.startPadding &&
            endPadding == other.endPadding &&
            textStyle == other.textStyle &&
            placeholderTextStyle == other.placeholderTextStyle &&
            standaloneShape == other.standaloneShape &&
            formsShape == other.formsShape &&
            minWidth == other.minWidth &&
            maxWidth == other.maxWidth &&
            iconSpacing == other.iconSpacing &&
            iconPadding == other.iconPadding &&
            textStartPadding == other.textStartPadding &&
            textEndPadding == other.textEndPadding &&
            actionSpacing == other.actionSpacing &&
            actionPadding == other.actionPadding &&
            fillMaxWidth == other.fillMaxWidth &&
            topPadding == other.topPadding &&
            bottomPadding == other.bottomPadding &&
            focusedStrokeWidth == other.focusedStrokeWidth &&
            spacing == other.spacing &&
            cornerRadius == other.cornerRadius
    }

    /**
     * Folds the same 25 properties as equals into one Int with the usual 31 multiplier, so equal
     * instances always hash equally. Each step is result = 31 * result + next: with hashes 5 for
     * height and 7 for strokeWidth, the value after two properties is 31 * 5 + 7 = 162. Int
     * overflow simply wraps around.
     */
    override fun hashCode(): Int {
        var result = height.hashCode()
        result = 31 * result + strokeWidth.hashCode()
        // A null flag contributes 0, while a Boolean hashes to 1231 for true and 1237 for false,
        // so unset, true and false each shift the result differently. fillMaxWidth below follows
        // the same rule.
        result = 31 * result + (hasDismissButton?.hashCode() ?: 0)
        result = 31 * result + size.hashCode()
        result = 31 * result + dismissButtonSize.hashCode()
        result = 31 * result + startPadding.hashCode()
        result = 31 * result + endPadding.hashCode()
        result = 31 * result + textStyle.hashCode()
        result = 31 * result + placeholderTextStyle.hashCode()
        result = 31 * result + standaloneShape.hashCode()
        result = 31 * result + formsShape.hashCode()
        result = 31 * result + minWidth.hashCode()
        result = 31 * result + maxWidth.hashCode()
        result = 31 * result + iconSpacing.hashCode()
        result = 31 * result + iconPadding.hashCode()
        result = 31 * result + textStartPadding.hashCode()
        result = 31 * result + textEndPadding.hashCode()
        result = 31 * result + actionSpacing.hashCode()
        result = 31 * result + actionPadding.hashCode()
        result = 31 * result + (fillMaxWidth?.hashCode() ?: 0)
        result = 31 * result + topPadding.hashCode()
        result = 31 * result + bottomPadding.hashCode()
        result = 31 * result + focusedStrokeWidth.hashCode()
        result = 31 * result + spacing.hashCode()
        result = 31 * result + cornerRadius.hashCode()
        return result
    }

    companion object {
        /**
         * All-unset instance built once and usable without composition. Every preset sets
         * hasDismissButton to a non-null value, so DEFAULT never equals any of them.
         */
        val DEFAULT = AndesSearchboxSize()

        /**
         * Largest preset, read from the current AndesTheme, so it must be called from a
         * composable. Unlike medium and small, it sets hasDismissButton to false, and it uses the
         * widest icon padding (padding.xLarge) and text padding (padding.large). The placeholder
         * style is the body style copied with minLines and maxLines both set to 1, which keeps the
         * placeholder on one line. fillMaxWidth is not passed, so it stays null in every preset.
         */
        @Composable
        fun large() = AndesSearchboxSize(
            height = AndesTheme.sizes.height.searchbox.large,
            strokeWidth = AndesTheme.sizes.width.searchbox.large,
            hasDismissButton = false,
            size = DpSize(
                width = AndesTheme.sizes.width.icon.xLarge,
                height = AndesTheme.sizes.height.icon.xLarge
            ),
            dismissButtonSize = DismissButtonSize.xSmall(),
            startPadding = AndesTheme.borders.width.thin,
            endPadding = AndesTheme.borders.width.thick,
            textStyle = AndesTheme.typography.body.medium.regular,
            placeholderTextStyle = AndesTheme.typography.body.medium.regular.copy(maxLines = 1, minLines = 1),
            standaloneShape = RoundedCornerShape(AndesTheme.borders.radius.standalone),
            formsShape = RoundedCornerShape(AndesTheme.borders.radius.forms.regular),
            minWidth = AndesTheme.borders.radius.standalone,
            maxWidth = AndesTheme.borders.radius.forms.regular,
            iconSpacing = AndesTheme.spacing.padding.xLarge,
            iconPadding = AndesTheme.spacing.padding.xLarge,
            textStartPadding = AndesTheme.spacing.padding.large,
            textEndPadding = AndesTheme.spacing.padding.large,
            actionSpacing = AndesTheme.spacing.gap.large,
            actionPadding = AndesTheme.spacing.gap.large,
            topPadding = AndesTheme.borders.width.thin,
            bottomPadding = AndesTheme.borders.width.thin,
            focusedStrokeWidth = AndesTheme.sizes.width.searchbox.large,
            spacing = AndesTheme.spacing.gap.large,
            cornerRadius = AndesTheme.borders.radius.standalone
        )

        /**
         * Same layout as large with a few differences. hasDismissButton is true, and the searchbox
         * height, stroke width and focused stroke width use the medium values. Icon padding and
         * spacing step down to padding.large, and text padding steps down to padding.medium. Icon
         * size, dismiss button size, typography and shapes match large.
         */
        @Composable
        fun medium() = AndesSearchboxSize(
            height = AndesTheme.sizes.height.searchbox.medium,
            strokeWidth = AndesTheme.sizes.width.searchbox.medium,
            hasDismissButton = true,
            size = DpSize(
                width = AndesTheme.sizes.width.icon.xLarge,
                height = AndesTheme.sizes.height.icon.xLarge
            ),
            dismissButtonSize = DismissButtonSize.xSmall(),
            startPadding = AndesTheme.borders.width.thin,
            endPadding = AndesTheme.borders.width.thick,
            textStyle = AndesTheme.typography.body.medium.regular,
            placeholderTextStyle = AndesTheme.typography.body.medium.regular.copy(maxLines = 1, minLines = 1),
            standaloneShape = RoundedCornerShape(AndesTheme.borders.radius.standalone),
            formsShape = RoundedCornerShape(AndesTheme.borders.radius.forms.regular),
            minWidth = AndesTheme.borders.radius.standalone,
            maxWidth = AndesTheme.borders.radius.forms.regular,
            iconSpacing = AndesTheme.spacing.padding.large,
            iconPadding = AndesTheme.spacing.padding.large,
            textStartPadding = AndesTheme.spacing.padding.medium,
            textEndPadding = AndesTheme.spacing.padding.medium,
            actionSpacing = AndesTheme.spacing.gap.large,
            actionPadding = AndesTheme.spacing.gap.large,
            topPadding = AndesTheme.borders.width.thin,
            bottomPadding = AndesTheme.borders.width.thin,
            focusedStrokeWidth = AndesTheme.sizes.width.searchbox.medium,
            spacing = AndesTheme.spacing.gap.large,
            cornerRadius = AndesTheme.borders.radius.standalone
        )

        /**
         * Compact preset. Besides the small height and stroke widths, it shrinks the icon to
         * icon.large, the dismiss button to tiny and the text to body.small. formsShape and
         * maxWidth use forms.compact. Icon padding drops to padding.medium and text padding to
         * padding.small, while action spacing, vertical padding and the standalone shape match the
         * larger presets.
         */
        @Composable
        fun small() = AndesSearchboxSize(
            height = AndesTheme.sizes.height.searchbox.small,
            strokeWidth = AndesTheme.sizes.width.searchbox.small,
            hasDismissButton = true,
            size = DpSize(
                width = AndesTheme.sizes.width.icon.large,
                height = AndesTheme.sizes.height.icon.large
            ),
            dismissButtonSize = DismissButtonSize.tiny(),
            startPadding = AndesTheme.borders.width.thin,
            endPadding = AndesTheme.borders.width.thick,
            textStyle = AndesTheme.typography.body.small.regular,
            placeholderTextStyle = AndesTheme.typography.body.small.regular.copy(maxLines = 1, minLines = 1),
            standaloneShape = RoundedCornerShape(AndesTheme.borders.radius.standalone),
            formsShape = RoundedCornerShape(AndesTheme.borders.radius.forms.compact),
            minWidth = AndesTheme.borders.radius.standalone,
            maxWidth = AndesTheme.borders.radius.forms.compact,
            iconSpacing = AndesTheme.spacing.padding.medium,
            iconPadding = AndesTheme.spacing.padding.medium,
            textStartPadding = AndesTheme.spacing.padding.small,
            textEndPadding = AndesTheme.spacing.padding.small,
            actionSpacing = AndesTheme.spacing.gap.large,
            actionPadding = AndesTheme.spacing.gap.large,
            topPadding = AndesTheme.borders.width.thin,
            bottomPadding = AndesTheme.borders.width.thin,
            focusedStrokeWidth = AndesTheme.sizes.width.searchbox.small,
            spacing = AndesTheme.spacing.gap.large,
            cornerRadius = AndesTheme.borders.radius.standalone
        )
    }
}
