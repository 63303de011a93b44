/*
 * Describes a tag's sizing as a set of optional dimensions, any of which may be left unspecified.
 * The two composable presets fill every field from theme tokens. merge then lays a partial
 * instance over a full one, so only the fields the caller set are replaced. Equality and hashing
 * cover all fourteen fields, which gives instances value semantics without being a data class. The
 * internal unspecified instance leaves every field at its default.
 */
package com.quanerex.android.andes.components.tag

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.isUnspecified
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Every parameter defaults to an unspecified marker: Dp.Unspecified, DpSize.Unspecified or a
 * default AndesTextStyle. A caller can therefore build an override that names only the fields it
 * wants to change.
 */
class AndesTagSize2(
    val textStyle: AndesTextStyle = AndesTextStyle(),
    val borderWidth: Dp = Dp.Unspecified,
    val height: Dp = Dp.Unspecified,
    val cornerRadius: Dp = Dp.Unspecified,
    val iconSpacing: Dp = Dp.Unspecified,
    val textPadding: Dp = Dp.Unspecified,
    val iconSize: Dp = Dp.Unspecified,
    val paddingEnd: Dp = Dp.Unspecified,
    val minSize: DpSize = DpSize.Unspecified,
    val maxSize: DpSize = DpSize.Unspecified,
    val marginStart: Dp = Dp.Unspecified,
    val marginTop: Dp = Dp.Unspecified,
    val marginEnd: Dp = Dp.Unspecified,
    val marginBottom: Dp = Dp.Unspecified,
) {

    // Values specified in [other] take precedence; unspecified ones fall back to this instance.
    fun merge(other: AndesTagSize2): AndesTagSize2 {
        // Each Dp field is chosen by isUnspecified on other. minSize and maxSize are instead
        // tested for equality with DpSize.Unspecified, so a DpSize with only one dimension set
        // still counts as specified and replaces both dimensions. For example,
        // large().merge(AndesTagSize2(height = 40.dp)) keeps every large() value except height,
        // which becomes 40.dp. The text style is combined through AndesTextStyle.merge rather than
        // replaced whole.
        return AndesTagSize2(
            textStyle = textStyle.merge(other.textStyle),
            borderWidth = if (other.borderWidth.isUnspecified) borderWidth else other.borderWidth,
            height = if (other.height.isUnspecified) height else other.height,
            cornerRadius = if (other.cornerRadius.isUnspecified) cornerRadius else other.cornerRadius,
            iconSpacing = if (other.iconSpacing.isUnspecified) iconSpacing else other.iconSpacing,
            textPadding = if (other.textPadding.isUnspecified) textPadding else other.textPadding,
            iconSize = if (other.iconSize.isUnspecified) iconSize else other.iconSize,
            paddingEnd = if (other.paddingEnd.isUnspecified) paddingEnd else other.paddingEnd,
            minSize = if (other.minSize == DpSize.Unspecified) minSize else other.minSize,
            maxSize = if (other.maxSize == DpSize.Unspecified) maxSize else other.maxSize,
            marginStart = if (other.marginStart.isUnspecified) marginStart else other.marginStart,
            marginTop = if (other.marginTop.isUnspecified) marginTop else other.marginTop,
            marginEnd = if (other.marginEnd.isUnspecified) marginEnd else other.marginEnd,
            marginBottom = if (other.marginBottom.isUnspecified) marginBottom else other.marginBottom,
        )
    }

    /**
     * Compares every constructor field in turn and returns false at the first difference. The
     * identity check lets an instance match itself without walking the fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesTagSize2) return false

        if (textStyle != other.textStyle) return false
        if (height != other.height) return false
        if (borderWidth != other.borderWidth) return false
        if (cornerRadius != other.cornerRadius) return false
        if (minSize != other.minSize) return false
        if (maxSize != other.maxSize) return false
        if (paddingEnd != other.paddingEnd) return false
        if (iconSize != other.iconSize) return false
        if (textPadding != other.textPadding) return false
        if (iconSpacing != other.iconSpacing) return false
        if (marginStart != other.marginStart) return false
        if (marginTop != other.marginTop) return false
        if (marginEnd != other.marginEnd) return false
        if (marginBottom != other.marginBottom) return false

        return true
    }

    /**
     * Folds the same fields that equals compares, using the usual multiply-by-31 scheme, so equal
     * instances hash equally. The field order here differs from equals, which does not affect that
     * consistency. Int overflow wraps silently in Kotlin, so large values cannot throw.
     */
    override fun hashCode(): Int {
        var result = textStyle.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + borderWidth.hashCode()
        result = 31 * result + minSize.hashCode()
        result = 31 * result + cornerRadius.hashCode()
        result = 31 * result + maxSize.hashCode()
        result = 31 * result + iconSize.hashCode()
        result = 31 * result + paddingEnd.hashCode()
        result = 31 * result + textPadding.hashCode()
        result = 31 * result + iconSpacing.hashCode()
        result = 31 * result + marginStart.hashCode()
        result = 31 * result + marginTop.hashCode()
        result = 31 * result + marginEnd.hashCode()
        result = 31 * result + marginBottom.hashCode()
        return result
    }

    companion object {

        /**
         * Marked composable because it reads AndesTheme tokens, so it can only be called from
         * composition. Compared with small(), it uses the large height, the large token for icon
         * size and end padding, and different margin tokens on every side. Text style, border
         * width, corner radius, icon and text spacing, and the min and max bounds are the same.
         */
        @Composable
        fun large() = AndesTagSize2(
            textStyle = AndesTheme.typography.body.small.label,
            borderWidth = AndesTheme.borders.widths.thin,
            height = AndesTheme.sizes.heights.large,
            cornerRadius = AndesTheme.borders.radii.tag.standard,
            iconSpacing = AndesTheme.spacing.primary.extraSmall,
            textPadding = AndesTheme.spacing.primary.extraSmall,
            iconSize = AndesTheme.spacing.primary.large,
            paddingEnd = AndesTheme.spacing.primary.large,
            minSize = DpSize(AndesTheme.sizes.widths.tagBounds.min, AndesTheme.sizes.heights.tagBounds.min),
            maxSize = DpSize(AndesTheme.sizes.widths.tagBounds.max, AndesTheme.sizes.heights.tagBounds.max),
            marginStart = AndesTheme.spacing.primary.medium,
            marginTop = AndesTheme.spacing.secondary.small,
            marginEnd = AndesTheme.spacing.primary.small,
            marginBottom = AndesTheme.spacing.primary.large,
        )

        /**
         * Same structure as large(), but with the small height and the medium token for icon size
         * and end padding. Its margins use primary small, small, extraSmall and medium for start,
         * top, end and bottom.
         */
        @Composable
        fun small() = AndesTagSize2(
            textStyle = AndesTheme.typography.body.small.label,
            borderWidth = AndesTheme.borders.widths.thin,
            height = AndesTheme.sizes.heights.small,
            cornerRadius = AndesTheme.borders.radii.tag.standard,
            iconSpacing = AndesTheme.spacing.primary.extraSmall,
            textPadding = AndesTheme.spacing.primary.extraSmall,
            iconSize = AndesTheme.spacing.primary.medium,
            paddingEnd = AndesTheme.spacing.primary.medium,
            minSize = DpSize(AndesTheme.sizes.widths.tagBounds.min, AndesTheme.sizes.heights.tagBounds.min),
            maxSize = DpSize(AndesTheme.sizes.widths.tagBounds.max, AndesTheme.sizes.heights.tagBounds.max),
            marginStart = AndesTheme.spacing.primary.small,
            marginTop = AndesTheme.spacing.primary.small,
            marginEnd = AndesTheme.spacing.primary.extraSmall,
            marginBottom = AndesTheme.spacing.primary.medium,
        )

        /**
         * Built entirely from defaults, so merging it over another instance leaves that instance's
         * Dp and DpSize fields unchanged.
         */
        internal val unspecified = AndesTagSize2()
    }
}
