/*
 * Describes the dimensions and text styles of a standalone dropdown as one immutable value whose
 * fields start unset, so an instance can serve as a partial override. The composable presets read
 * tokens from AndesTheme to produce filled instances. merge layers a partial instance over a full
 * one field by field, keeping the receiver's value wherever the other side is unset. withSize
 * copies everything but the outer size, and equality and hashing treat instances as values.
 */
package com.quanerex.android.andes.components.dropdown.standalone

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.icon.isDefault
import com.quanerex.android.andes.components.image.isUnset
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.text.isUnspecified
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize
import com.quanerex.android.andes.components.utils.UnspecifiedShape

/**
 * Every parameter defaults to an unset marker: Unspecified dimensions, an empty text style or the
 * default thumbnail size. merge treats those markers as values to skip.
 */
class DropdownSize(
    val placeHolderTextStyle: AndesTextStyle = AndesTextStyle(),
    val inputTextStyle: AndesTextStyle = AndesTextStyle(),
    val size: DpSize = DpSize.Unspecified,
    val horizontalPadding: Dp = Dp.Unspecified,
    val verticalPadding: Dp = Dp.Unspecified,
    val contentSize: DpSize = DpSize.Unspecified,
    val leadingThumbnailSize: AndesThumbnailSize = AndesThumbnailSize.defaultSize,
    val chevronSize: DpSize = DpSize.Unspecified
) {
    companion object {
        /** The same as [defaultSize]. */
        @get:JvmName("getDefaultSynonym")
        val Default: DropdownSize get() = defaultSize

        /**
         * Built from constructor defaults alone; it is created once and shared by every caller and
         * by Default.
         */
        val defaultSize: DropdownSize = DropdownSize()

        /**
         * Both text styles are cut to one line with an ellipsis, so long placeholder or input text
         * never grows the field. large and medium share the regular width and height tokens and
         * differ only in the body typography scale.
         */
        @Composable
        fun large(): DropdownSize = DropdownSize(
            placeHolderTextStyle = AndesTheme.typography.body.large.regular.copyLayout(
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            ),
            inputTextStyle = AndesTheme.typography.body.large.regular.copyLayout(
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            ),
            size = DpSize(
                width = AndesTheme.sizes.width.dropdown.regular,
                height = AndesTheme.sizes.height.dropdown.regular
            ),
            horizontalPadding = AndesTheme.spacing.padding.horizontal,
            verticalPadding = AndesTheme.spacing.padding.vertical,
            contentSize = DpSize(width = 16.dp, height = 16.dp),
            leadingThumbnailSize = AndesThumbnailSize.tiny(),
            chevronSize = DpSize(16.dp, 16.dp)
        )

        /**
         * Identical to large except that both text styles come from body.medium.
         */
        @Composable
        fun medium(): DropdownSize = DropdownSize(
            placeHolderTextStyle = AndesTheme.typography.body.medium.regular.copyLayout(
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            ),
            inputTextStyle = AndesTheme.typography.body.medium.regular.copyLayout(
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            ),
            size = DpSize(
                width = AndesTheme.sizes.width.dropdown.regular,
                height = AndesTheme.sizes.height.dropdown.regular
            ),
            horizontalPadding = AndesTheme.spacing.padding.horizontal,
            verticalPadding = AndesTheme.spacing.padding.vertical,
            contentSize = DpSize(width = 16.dp, height = 16.dp),
            leadingThumbnailSize = AndesThumbnailSize.tiny(),
            chevronSize = DpSize(16.dp, 16.dp)
        )

        /**
         * Same layout as the other presets, but with the compact width and height tokens and the
         * small body text.
         */
        @Composable
        fun small(): DropdownSize = DropdownSize(
            placeHolderTextStyle = AndesTheme.typography.body.small.regular.copyLayout(
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            ),
            inputTextStyle = AndesTheme.typography.body.small.regular.copyLayout(
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            ),
            size = DpSize(
                width = AndesTheme.sizes.width.dropdown.compact,
                height = AndesTheme.sizes.height.dropdown.compact
            ),
            horizontalPadding = AndesTheme.spacing.padding.horizontal,
            verticalPadding = AndesTheme.spacing.padding.vertical,
            contentSize = DpSize(width = 16.dp, height = 16.dp),
            leadingThumbnailSize = AndesThumbnailSize.tiny(),
            chevronSize = DpSize(16.dp, 16.dp)
        )
    }

    /**
     * Returns a copy of this dropdown size with the given [size].
     * @param size: the size to apply.
     * @return a copy of this object with the given size
     */
    internal fun withSize(size: DpSize): DropdownSize = DropdownSize(
        placeHolderTextStyle,
        inputTextStyle,
        size,
        horizontalPadding,
        verticalPadding,
        contentSize,
        leadingThumbnailSize,
        chevronSize
    )

    /**
     * Performs/executes a merge of this DropdownSize with the given DropdownSize.
     * Values from the [receiver] with non-default or non-specified values will be overridden by the corresponding
     * values from [other] with specific values.
     * otherwise the values from the [receiver] DropdownSize will be used.
     * @param [other] DropdownSize instance to be merged with.
     * @return the merged DropdownSize.
     */
    fun merge(other: DropdownSize): DropdownSize {
        // When every value of [other] is unspecified there is nothing to merge.
        val otherThumbnail = other.leadingThumbnailSize
        // Every field of other must be tested here. A field added later but left out of this check
        // is dropped whenever all the listed fields are unset. The thumbnail size counts as unset
        // when it equals the all-unset default size.
        if (other.placeHolderTextStyle.isUnspecified() &&
            other.inputTextStyle.isUnspecified() &&
            other.size == DpSize.Unspecified &&
            other.horizontalPadding.value.isNaN() &&
            other.verticalPadding.value.isNaN() &&
            other.contentSize == DpSize.Unspecified &&
            otherThumbnail == AndesThumbnailSize.defaultSize &&
            other.chevronSize == DpSize.Unspecified
        ) {
            // Returning the receiver itself skips building a new instance when there is nothing to
            // override.
            return this
        }

        // Each field takes other's value when it is set and otherwise keeps this one; unset Dp
        // values hold NaN, hence the isNaN checks. For example, this.size 200x48 dp with
        // other.size Unspecified keeps 200x48, while other.horizontalPadding 12.dp replaces this
        // padding. Text styles and the thumbnail size delegate to their own merge.
        return DropdownSize(
            placeHolderTextStyle = placeHolderTextStyle.merge(other.placeHolderTextStyle),
            inputTextStyle = inputTextStyle.merge(other.inputTextStyle),
            size = if (other.size == DpSize.Unspecified) size else other.size,
            horizontalPadding = if (other.horizontalPadding.value.isNaN()) horizontalPadding else other.horizontalPadding,
            verticalPadding = if (other.verticalPadding.value.isNaN()) verticalPadding else other.verticalPadding,
            contentSize = if (other.contentSize == DpSize.Unspecified) contentSize else other.contentSize,
            leadingThumbnailSize = leadingThumbnailSize.merge(other.leadingThumbnailSize),
            chevronSize = if (other.chevronSize == DpSize.Unspecified) chevronSize else other.chevronSize
        )
    }

    /**
     * Structural comparison over all eight fields, so two separately built presets with the same
     * tokens count as equal.
     */
    override fun equals(other: Any?): Boolean {
        // The identity shortcut avoids field comparisons when the same instance is passed.
        if (this === other) return true
        if (other !is DropdownSize) return false

        if (placeHolderTextStyle != other.placeHolderTextStyle) return false
        if (inputTextStyle != other.inputTextStyle) return false
        if (size != other.size) return false
        if (horizontalPadding != other.horizontalPadding) return false
        if (verticalPadding != other.verticalPadding) return false
        if (contentSize != other.contentSize) return false
        if (leadingThumbnailSize != other.leadingThumbnailSize) return false
        if (chevronSize != other.chevronSize) return false

        return true
    }

    /**
     * Folds each field's hash with the multiply-by-31 scheme over the fields equals compares,
     * keeping equal instances at equal hashes.
     */
    override fun hashCode(): Int {
        var result = placeHolderTextStyle.hashCode()
        result = 31 * result + placeHolderTextStyle.hashCode()
        result = 31 * result + inputTextStyle.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + horizontalPadding.hashCode()
        result = 31 * result + verticalPadding.hashCode()
        result = 31 * result + contentSize.hashCode()
        result = 31 * result + leadingThumbnailSize.hashCode()
        result = 31 * result + chevronSize.hashCode()
        return result
    }
}
