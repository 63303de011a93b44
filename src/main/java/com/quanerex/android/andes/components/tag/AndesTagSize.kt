/*
 * Holds the tag's dimensions as twelve independent values, eleven Dp and one DpSize, where an
 * unset value means "take it from elsewhere". Sizes stack through merge: the argument's set values
 * override the receiver's field by field, so a chain like preset.merge(caller) lets a caller
 * change one padding and keep the rest. Equality and hashing are by value over all twelve fields
 * rather than by identity, so two separately built sizes with the same values compare equal. The
 * companion supplies the all-unset instance and two presets that read the theme, which is why
 * those presets must be called during composition.
 */
package com.quanerex.android.andes.components.tag

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.isSpecified
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * The sizes an [AndesTagStyle] carries: border, indicator offsets, close-icon and sign paddings and
 * sizes, spacings and the container's minimum size. Dp.Unspecified / DpSize.Unspecified mark a value
 * as unset, so [merge] keeps the receiver's value there. ([AndesTagSize2] is the size the tag
 * composable itself takes.)
 */
class AndesTagSize(
    val borderWidth: Dp = Dp.Unspecified,
    val indicatorXOffset: Dp = Dp.Unspecified,
    val indicatorYOffset: Dp = Dp.Unspecified,
    val closeIconPaddingEnd: Dp = Dp.Unspecified,
    val tagSpacing: Dp = Dp.Unspecified,
    val closeIconPaddingStart: Dp = Dp.Unspecified,
    val separatorSpacing: Dp = Dp.Unspecified,
    val containerMinSize: DpSize = DpSize.Unspecified,
    val signSize: Dp = Dp.Unspecified,
    val signPaddingStart: Dp = Dp.Unspecified,
    val signPaddingEnd: Dp = Dp.Unspecified,
    val signMinSize: Dp = Dp.Unspecified,
) {

    /** Each value set in [other] wins; an unset one keeps this size's value. */
    fun merge(other: AndesTagSize): AndesTagSize = AndesTagSize(
        borderWidth = other.borderWidth.or(borderWidth),
        indicatorXOffset = other.indicatorXOffset.or(indicatorXOffset),
        indicatorYOffset = other.indicatorYOffset.or(indicatorYOffset),
        closeIconPaddingEnd = other.closeIconPaddingEnd.or(closeIconPaddingEnd),
        tagSpacing = other.tagSpacing.or(tagSpacing),
        closeIconPaddingStart = other.closeIconPaddingStart.or(closeIconPaddingStart),
        separatorSpacing = other.separatorSpacing.or(separatorSpacing),
        containerMinSize = if (other.containerMinSize != DpSize.Unspecified) other.containerMinSize else containerMinSize,
        signSize = other.signSize.or(signSize),
        signPaddingStart = other.signPaddingStart.or(signPaddingStart),
        signPaddingEnd = other.signPaddingEnd.or(signPaddingEnd),
        signMinSize = other.signMinSize.or(signMinSize),
    )

    /**
     * Value equality over each of the twelve fields, in place of the reference check a plain class
     * would otherwise inherit; merge always builds a new instance, so this is what lets a merged
     * result compare equal to a size holding the same values.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (
            other is AndesTagSize &&
                borderWidth == other.borderWidth &&
                indicatorXOffset == other.indicatorXOffset &&
                indicatorYOffset == other.indicatorYOffset &&
                closeIconPaddingEnd == other.closeIconPaddingEnd &&
                tagSpacing == other.tagSpacing &&
                closeIconPaddingStart == other.closeIconPaddingStart &&
                separatorSpacing == other.separatorSpacing &&
                containerMinSize == other.containerMinSize &&
                signSize == other.signSize &&
                signPaddingStart == other.signPaddingStart &&
                signPaddingEnd == other.signPaddingEnd &&
                signMinSize == other.signMinSize
            )

    /**
     * Folds the same twelve fields that equals compares, in the same order, as result = 31 *
     * result + field, so any two sizes that equals accepts also hash alike.
     */
    override fun hashCode(): Int {
        var result = borderWidth.hashCode()
        result = 31 * result + indicatorXOffset.hashCode()
        result = 31 * result + indicatorYOffset.hashCode()
        result = 31 * result + closeIconPaddingEnd.hashCode()
        result = 31 * result + tagSpacing.hashCode()
        result = 31 * result + closeIconPaddingStart.hashCode()
        result = 31 * result + separatorSpacing.hashCode()
        // containerMinSize contributes its DpSize hash as one value, matching how equals and merge
        // treat it as a single unit rather than as a width and a height.
        result = 31 * result + containerMinSize.hashCode()
        result = 31 * result + signSize.hashCode()
        result = 31 * result + signPaddingStart.hashCode()
        result = 31 * result + signPaddingEnd.hashCode()
        result = 31 * result + signMinSize.hashCode()
        return result
    }

    /**
     * large and small read AndesTheme, so they are composable and follow the current theme's
     * tokens; unspecified is a plain value and can be used anywhere, for example as a no-op merge
     * argument.
     */
    companion object {
        /** Every value unset: merging it changes nothing. */
        val unspecified = AndesTagSize()

        /** The large tag: a 32 dp high container (values read from the theme). */
        @Composable
        fun large(): AndesTagSize = AndesTagSize(
            borderWidth = AndesTheme.borders.width.xSmall,
            indicatorXOffset = AndesTheme.spacing.primary.xxSmall,
            indicatorYOffset = AndesTheme.spacing.primary.xxSmall,
            closeIconPaddingEnd = AndesTheme.spacing.primary.xSmall,
            tagSpacing = AndesTheme.spacing.primary.xSmall,
            closeIconPaddingStart = AndesTheme.spacing.primary.xxSmall,
            separatorSpacing = AndesTheme.spacing.primary.xxSmall,
            containerMinSize = DpSize(AndesTheme.sizes.height.small, AndesTheme.sizes.height.small),
            signSize = AndesTheme.sizes.width.medium,
            signPaddingStart = AndesTheme.spacing.primary.xxSmall,
            signPaddingEnd = AndesTheme.spacing.primary.xxSmall,
            signMinSize = AndesTheme.sizes.width.medium,
        )

        /** The small tag: a 24 dp high container, with smaller paddings and sign. */
        @Composable
        fun small(): AndesTagSize = AndesTagSize(
            borderWidth = AndesTheme.borders.width.xSmall,
            indicatorXOffset = AndesTheme.spacing.primary.xxSmall,
            indicatorYOffset = AndesTheme.spacing.primary.xxSmall,
            closeIconPaddingEnd = AndesTheme.spacing.primary.xxSmall,
            tagSpacing = AndesTheme.spacing.primary.xxSmall,
            closeIconPaddingStart = AndesTheme.spacing.primary.xxSmall,
            separatorSpacing = AndesTheme.spacing.primary.xxSmall,
            containerMinSize = DpSize(AndesTheme.sizes.width.large, AndesTheme.sizes.width.large),
            signSize = AndesTheme.sizes.width.small,
            signPaddingStart = AndesTheme.spacing.primary.xxSmall,
            signPaddingEnd = AndesTheme.spacing.primary.xxSmall,
            signMinSize = AndesTheme.sizes.width.small,
        )

        /**
         * Precedence rule used by merge, where the receiver is the other size's field and the
         * argument is this size's: 4.dp.or(8.dp) gives 4.dp, while Dp.Unspecified.or(8.dp) gives
         * 8.dp because Unspecified is not isSpecified. DpSize has no such helper here, so merge
         * compares containerMinSize against DpSize.Unspecified directly.
         */
        private fun Dp.or(other: Dp): Dp = if (isSpecified) this else other
    }
}
