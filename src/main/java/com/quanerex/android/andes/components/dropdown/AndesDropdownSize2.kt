/*
 * Holds every measurement, text style and shape a dropdown uses as one immutable value in which
 * any field may be left unset. The two composable factories fill every field from theme tokens for
 * a large and a small variant. map then lays a caller's partial size over such a base and keeps
 * the base value wherever the overlay leaves a field unset. Equality and hashing are written by
 * hand over all fields, and map uses equals to recognise the all-unset Unspecified overlay and
 * skip rebuilding.
 */
package com.quanerex.android.andes.components.dropdown

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isSpecified
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize
import com.quanerex.android.andes.components.utils.AndesShapes

/**
 * Class that represents the sizes for Dropdown.
 *
 * The large and small sizes are built from the values of [AndesTheme].
 */
class AndesDropdownSize2(
    val labelTextStyle: AndesTextStyle = AndesTextStyle(),
    val placeHolderTextStyle: AndesTextStyle = AndesTextStyle(),
    val inputTextStyle: AndesTextStyle = AndesTextStyle(),
    val startPadding: Dp = Dp.Unspecified,
    val topPadding: Dp = Dp.Unspecified,
    val endPadding: Dp = Dp.Unspecified,
    val bottomPadding: Dp = Dp.Unspecified,
    val labelSpacing: Dp = Dp.Unspecified,
    val placeholderSpacing: Dp = Dp.Unspecified,
    val inputSpacing: Dp = Dp.Unspecified,
    val helperSpacing: Dp = Dp.Unspecified,
    val itemSpacing: Dp = Dp.Unspecified,
    val menuSpacing: Dp = Dp.Unspecified,
    val menuPadding: Dp = Dp.Unspecified,
    val menuItemSpacing: Dp = Dp.Unspecified,
    val menuMaxHeight: Dp = Dp.Unspecified,
    val menuMinHeight: Dp = Dp.Unspecified,
    val minSize: DpSize = DpSize.Unspecified,
    val cornerRadius: Dp = Dp.Unspecified,
    val borderWidth: Dp = Dp.Unspecified,
    val focusedBorderWidth: Dp = Dp.Unspecified,
    val errorBorderWidth: Dp = Dp.Unspecified,
    val iconSize: Dp = Dp.Unspecified,
    val iconPadding: Dp = Dp.Unspecified,
    val chevronSize: Dp = Dp.Unspecified,
    val chevronPadding: Dp = Dp.Unspecified,
    val borderShape: Shape = AndesShapes.shape,
    val backgroundShape: Shape = AndesShapes.shape,
    val elevation: Dp = Dp.Unspecified,
    val itemSize: DpSize = DpSize.Unspecified,
    val leadingThumbnailSize: AndesThumbnailSize = AndesThumbnailSize.defaultSize,
    val trailingSize: DpSize = DpSize.Unspecified,
    val contentSize: DpSize = DpSize.Unspecified,
    val dividerHeight: Dp = Dp.Unspecified
) {

    // Compares every constructor property in declaration order and returns false at the first
    // mismatch. The class is not a data class, so this method is what gives it value equality, and
    // map relies on that when it tests its argument against Unspecified.
    override fun equals(other: Any?): Boolean {
        // The same reference is equal without any field checks.
        if (this === other) return true
        // Null fails the is check, so it is never equal, and neither is any other type.
        if (other !is AndesDropdownSize2) return false
        // Text styles are compared with their own equals, so two separately built styles match
        // only as far as that equals allows.
        if (labelTextStyle != other.labelTextStyle) return false
        if (placeHolderTextStyle != other.placeHolderTextStyle) return false
        if (inputTextStyle != other.inputTextStyle) return false
        if (startPadding != other.startPadding) return false
        if (topPadding != other.topPadding) return false
        if (endPadding != other.endPadding) return false
        if (bottomPadding != other.bottomPadding) return false
        if (labelSpacing != other.labelSpacing) return false
        if (placeholderSpacing != other.placeholderSpacing) return false
        if (inputSpacing != other.inputSpacing) return false
        if (helperSpacing != other.helperSpacing) return false
        if (itemSpacing != other.itemSpacing) return false
        if (menuSpacing != other.menuSpacing) return false
        if (menuPadding != other.menuPadding) return false
        if (menuItemSpacing != other.menuItemSpacing) return false
        if (menuMaxHeight != other.menuMaxHeight) return false
        if (menuMinHeight != other.menuMinHeight) return false
        if (minSize != other.minSize) return false
        if (cornerRadius != other.cornerRadius) return false
        if (borderWidth != other.borderWidth) return false
        if (focusedBorderWidth != other.focusedBorderWidth) return false
        if (errorBorderWidth != other.errorBorderWidth) return false
        if (iconSize != other.iconSize) return false
        if (iconPadding != other.iconPadding) return false
        if (chevronSize != other.chevronSize) return false
        if (chevronPadding != other.chevronPadding) return false
        // Shapes go through their own equals, so whether two shapes built separately match depends
        // on that shape type's equality.
        if (borderShape != other.borderShape) return false
        if (backgroundShape != other.backgroundShape) return false
        if (elevation != other.elevation) return false
        if (itemSize != other.itemSize) return false
        // The thumbnail size is compared with its own equals. Unlike the Dp fields, map does not
        // check this field for being unset; it passes it to merge instead.
        if (leadingThumbnailSize != other.leadingThumbnailSize) return false
        if (trailingSize != other.trailingSize) return false
        if (contentSize != other.contentSize) return false
        if (dividerHeight != other.dividerHeight) return false
        // This is reached only when all fields match. Any field added to the constructor must also
        // be added here, in hashCode and in map; otherwise instances differing only in that field
        // would compare equal and map would drop it.
        return true
    }

    // Folds each field's hash in the same order equals checks them, multiplying the running result
    // by 31 before adding the next. Equal instances therefore give equal hashes, as long as each
    // field's hashCode agrees with its equals.
    override fun hashCode(): Int {
        // The running value starts from the first field's hash rather than a constant. With only
        // two fields hashing to 1 and 2, the result would be 31 * 1 + 2 = 33.
        var result = labelTextStyle.hashCode()
        result = 31 * result + placeHolderTextStyle.hashCode()
        result = 31 * result + inputTextStyle.hashCode()
        result = 31 * result + startPadding.hashCode()
        result = 31 * result + topPadding.hashCode()
        result = 31 * result + endPadding.hashCode()
        result = 31 * result + bottomPadding.hashCode()
        result = 31 * result + labelSpacing.hashCode()
        result = 31 * result + placeholderSpacing.hashCode()
        result = 31 * result + inputSpacing.hashCode()
        result = 31 * result + helperSpacing.hashCode()
        result = 31 * result + itemSpacing.hashCode()
        result = 31 * result + menuSpacing.hashCode()
        result = 31 * result + menuPadding.hashCode()
        result = 31 * result + menuItemSpacing.hashCode()
        result = 31 * result + menuMaxHeight.hashCode()
        result = 31 * result + menuMinHeight.hashCode()
        result = 31 * result + minSize.hashCode()
        result = 31 * result + cornerRadius.hashCode()
        result = 31 * result + borderWidth.hashCode()
        result = 31 * result + focusedBorderWidth.hashCode()
        result = 31 * result + errorBorderWidth.hashCode()
        result = 31 * result + iconSize.hashCode()
        result = 31 * result + iconPadding.hashCode()
        result = 31 * result + chevronSize.hashCode()
        result = 31 * result + chevronPadding.hashCode()
        result = 31 * result + borderShape.hashCode()
        result = 31 * result + backgroundShape.hashCode()
        result = 31 * result + elevation.hashCode()
        result = 31 * result + itemSize.hashCode()
        result = 31 * result + leadingThumbnailSize.hashCode()
        result = 31 * result + trailingSize.hashCode()
        result = 31 * result + contentSize.hashCode()
        result = 31 * result + dividerHeight.hashCode()
        // Int arithmetic wraps on overflow, so the long chain of multiplications needs no guard
        // and may end negative.
        return result
    }

    /**
     * Lays [other] over this size: each value set in [other] wins, and an unset one (Unspecified,
     * the AndesShapes.shape placeholder, an unset text style or thumbnail size) keeps this value.
     */
    fun map(other: AndesDropdownSize2): AndesDropdownSize2 =
        if (other == Unspecified) {
            // When the overlay equals Unspecified under the equals above, no field could win. The
            // receiver itself is returned rather than a rebuilt copy.
            this
        } else {
            // Otherwise every field is rebuilt. Text styles and the thumbnail size go through
            // merge with other's value as the argument. Each Dp takes other's value when
            // isSpecified, meaning not NaN. Each DpSize takes other's value unless it is exactly
            // DpSize.Unspecified, so a size with only one dimension set still replaces the whole
            // value. Each shape takes other's value unless it equals AndesShapes.shape. For
            // example, with this.startPadding = 12.dp, an unspecified other keeps 12.dp, while
            // 16.dp yields 16.dp.
            AndesDropdownSize2(
                labelTextStyle = labelTextStyle.merge(other.labelTextStyle),
                placeHolderTextStyle = placeHolderTextStyle.merge(other.placeHolderTextStyle),
                inputTextStyle = inputTextStyle.merge(other.inputTextStyle),
                startPadding = if (other.startPadding.isSpecified) other.startPadding else startPadding,
                topPadding = if (other.topPadding.isSpecified) other.topPadding else topPadding,
                endPadding = if (other.endPadding.isSpecified) other.endPadding else endPadding,
                bottomPadding = if (other.bottomPadding.isSpecified) other.bottomPadding else bottomPadding,
                labelSpacing = if (other.labelSpacing.isSpecified) other.labelSpacing else labelSpacing,
                placeholderSpacing = if (other.placeholderSpacing.isSpecified) other.placeholderSpacing else placeholderSpacing,
                inputSpacing = if (other.inputSpacing.isSpecified) other.inputSpacing else inputSpacing,
                helperSpacing = if (other.helperSpacing.isSpecified) other.helperSpacing else helperSpacing,
                itemSpacing = if (other.itemSpacing.isSpecified) other.itemSpacing else itemSpacing,
                menuSpacing = if (other.menuSpacing.isSpecified) other.menuSpacing else menuSpacing,
                menuPadding = if (other.menuPadding.isSpecified) other.menuPadding else menuPadding,
                menuItemSpacing = if (other.menuItemSpacing.isSpecified) other.menuItemSpacing else menuItemSpacing,
                menuMaxHeight = if (other.menuMaxHeight.isSpecified) other.menuMaxHeight else menuMaxHeight,
                menuMinHeight = if (other.menuMinHeight.isSpecified) other.menuMinHeight else menuMinHeight,
                minSize = if (other.minSize != DpSize.Unspecified) other.minSize else minSize,
                cornerRadius = if (other.cornerRadius.isSpecified) other.cornerRadius else cornerRadius,
                borderWidth = if (other.borderWidth.isSpecified) other.borderWidth else borderWidth,
                focusedBorderWidth = if (other.focusedBorderWidth.isSpecified) other.focusedBorderWidth else focusedBorderWidth,
                errorBorderWidth = if (other.errorBorderWidth.isSpecified) other.errorBorderWidth else errorBorderWidth,
                iconSize = if (other.iconSize.isSpecified) other.iconSize else iconSize,
                iconPadding = if (other.iconPadding.isSpecified) other.iconPadding else iconPadding,
                chevronSize = if (other.chevronSize.isSpecified) other.chevronSize else chevronSize,
                chevronPadding = if (other.chevronPadding.isSpecified) other.chevronPadding else chevronPadding,
                borderShape = if (other.borderShape != AndesShapes.shape) other.borderShape else borderShape,
                backgroundShape = if (other.backgroundShape != AndesShapes.shape) other.backgroundShape else backgroundShape,
                elevation = if (other.elevation.isSpecified) other.elevation else elevation,
                itemSize = if (other.itemSize != DpSize.Unspecified) other.itemSize else itemSize,
                leadingThumbnailSize = leadingThumbnailSize.merge(other.leadingThumbnailSize),
                trailingSize = if (other.trailingSize != DpSize.Unspecified) other.trailingSize else trailingSize,
                contentSize = if (other.contentSize != DpSize.Unspecified) other.contentSize else contentSize,
                dividerHeight = if (other.dividerHeight.isSpecified) other.dividerHeight else dividerHeight,
            )
        }

    // Unspecified is one shared all-default value. The presets are @Composable, so they can be
    // called only from composable code, and each call builds a new instance from the current
    // AndesTheme values.
    companion object {

        /** Every value unset: map(Unspecified) returns the receiver. */
        val Unspecified = AndesDropdownSize2()

        /**
         * In the large preset, the label uses body.large typography unchanged, while the
         * placeholder and input copies are cut to one line with an ellipsis. The spacing tokens
         * come from the larger end of the padding scale. minSize and contentSize both use the
         * large input width and height. Both shapes use corner.field.large, elevation uses
         * item.large, and trailingSize is 32.dp square.
         */
        @Composable
        fun large(): AndesDropdownSize2 =
            AndesDropdownSize2(
                labelTextStyle = AndesTheme.typography.body.large.regular,
                placeHolderTextStyle = AndesTheme.typography.body.large.regular
                    .copy(
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    ),
                inputTextStyle = AndesTheme.typography.body.large.regular.copy(
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                ),
                startPadding = AndesTheme.spacing.padding.xs,
                topPadding = AndesTheme.spacing.padding.xxs,
                endPadding = AndesTheme.spacing.padding.xxs,
                bottomPadding = AndesTheme.spacing.padding.xxs,
                labelSpacing = AndesTheme.spacing.padding.large,
                placeholderSpacing = AndesTheme.spacing.padding.large,
                inputSpacing = AndesTheme.spacing.padding.xl,
                helperSpacing = AndesTheme.spacing.padding.xxs,
                itemSpacing = AndesTheme.spacing.padding.xl,
                menuSpacing = AndesTheme.spacing.padding.xxs,
                menuPadding = AndesTheme.spacing.padding.xxs,
                menuItemSpacing = AndesTheme.spacing.padding.small,
                menuMaxHeight = AndesTheme.spacing.padding.xxs,
                menuMinHeight = AndesTheme.spacing.padding.xxs,
                minSize = DpSize(
                    width = AndesTheme.sizes.width.input.large,
                    height = AndesTheme.sizes.height.input.large
                ),
                cornerRadius = AndesTheme.borders.radius.medium,
                borderWidth = AndesTheme.borders.width.xSmall,
                focusedBorderWidth = AndesTheme.borders.width.thin,
                errorBorderWidth = AndesTheme.borders.width.thick,
                iconSize = AndesTheme.borders.width.thick,
                iconPadding = AndesTheme.borders.width.thin,
                chevronSize = AndesTheme.borders.width.thick,
                chevronPadding = AndesTheme.borders.width.thin,
                borderShape = RoundedCornerShape(AndesTheme.borders.corner.field.large),
                backgroundShape = RoundedCornerShape(AndesTheme.borders.corner.field.large),
                elevation = AndesTheme.sizes.height.item.large,
                itemSize = DpSize(24.dp, 24.dp),
                leadingThumbnailSize = AndesThumbnailSize.xSmall(),
                trailingSize = DpSize(32.dp, 32.dp),
                contentSize = DpSize(
                    width = AndesTheme.sizes.width.input.large,
                    height = AndesTheme.sizes.height.input.large
                ),
                dividerHeight = AndesTheme.spacing.padding.small
            )

        /**
         * The small preset differs from large() only in these fields. It uses body.small
         * typography, padding.small for labelSpacing and placeholderSpacing, and padding.medium
         * for inputSpacing and itemSpacing. minSize and contentSize take the medium input width
         * and height, and cornerRadius comes from spacing.gap.xs. Both shapes use
         * corner.field.small, elevation uses item.small, trailingSize is 24.dp, and dividerHeight
         * is padding.xs. Every other field takes the same token or literal as in large().
         */
        @Composable
        fun small(): AndesDropdownSize2 =
            AndesDropdownSize2(
                labelTextStyle = AndesTheme.typography.body.small.regular,
                placeHolderTextStyle = AndesTheme.typography.body.small.regular
                    .copy(
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    ),
                inputTextStyle = AndesTheme.typography.body.small.regular
                    .copy(
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    ),
                startPadding = AndesTheme.spacing.padding.xs,
                topPadding = AndesTheme.spacing.padding.xxs,
                endPadding = AndesTheme.spacing.padding.xxs,
                bottomPadding = AndesTheme.spacing.padding.xxs,
                labelSpacing = AndesTheme.spacing.padding.small,
                placeholderSpacing = AndesTheme.spacing.padding.small,
                inputSpacing = AndesTheme.spacing.padding.medium,
                helperSpacing = AndesTheme.spacing.padding.xxs,
                itemSpacing = AndesTheme.spacing.padding.medium,
                menuSpacing = AndesTheme.spacing.padding.xxs,
                menuPadding = AndesTheme.spacing.padding.xxs,
                menuItemSpacing = AndesTheme.spacing.padding.small,
                menuMaxHeight = AndesTheme.spacing.padding.xxs,
                menuMinHeight = AndesTheme.spacing.padding.xxs,
                minSize = DpSize(
                    width = AndesTheme.sizes.width.input.medium,
                    height = AndesTheme.sizes.height.input.medium
                ),
                cornerRadius = AndesTheme.spacing.gap.xs,
                borderWidth = AndesTheme.borders.width.xSmall,
                focusedBorderWidth = AndesTheme.borders.width.thin,
                errorBorderWidth = AndesTheme.borders.width.thick,
                iconSize = AndesTheme.borders.width.thick,
                iconPadding = AndesTheme.borders.width.thin,
                chevronSize = AndesTheme.borders.width.thick,
                chevronPadding = AndesTheme.borders.width.thin,
                borderShape = RoundedCornerShape(AndesTheme.borders.corner.field.small),
                backgroundShape = RoundedCornerShape(AndesTheme.borders.corner.field.small),
                elevation = AndesTheme.sizes.height.item.small,
                itemSize = DpSize(24.dp, 24.dp),
                leadingThumbnailSize = AndesThumbnailSize.xSmall(),
                trailingSize = DpSize(24.dp, 24.dp),
                contentSize = DpSize(
                    width = AndesTheme.sizes.width.input.medium,
                    height = AndesTheme.sizes.height.input.medium
                ),
                dividerHeight = AndesTheme.spacing.padding.xs
            )
    }
}
