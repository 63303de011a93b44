package com.quanerex.android.andes.components.boxselector.boxselectoritem

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Class that contains the [Dp] of every sizing property needed by the Box Selector Item.
 *
 * @property borderWidth Border width. (only applies to unchecked Items)
 * @property cornerRadius Corner radius.
 * @property selectedBorderWidth Border width. (only applies to checked Items)
 * @property shadowOffset Offset of the shadow.
 * @property shadowBlur Blur of the shadow.
 * @property shadowSpread Spread of the shadow.
 * @property height Height of the item of the unchecked Items.
 * @property selectedHeight Height of the item of the checked Items.
 */
class AndesBoxSelectorItemSize internal constructor(
    val borderWidth: Dp = Dp.Unspecified,
    val cornerRadius: Dp = Dp.Unspecified,
    val selectedBorderWidth: Dp = Dp.Unspecified,
    val shadowOffset: DpOffset = DpOffset.Unspecified,
    val shadowBlur: Dp = Dp.Unspecified,
    val shadowSpread: Dp = Dp.Unspecified,
    val height: Dp = Dp.Unspecified,
    val selectedHeight: Dp = Dp.Unspecified
) {

    /**
     * Compares all eight sizing fields, so instances built from the same theme values are equal
     * even when they are distinct objects.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesBoxSelectorItemSize) return false
        if (borderWidth != other.borderWidth) return false
        if (cornerRadius != other.cornerRadius) return false
        if (selectedBorderWidth != other.selectedBorderWidth) return false
        if (shadowOffset != other.shadowOffset) return false
        if (shadowBlur != other.shadowBlur) return false
        if (shadowSpread != other.shadowSpread) return false
        if (height != other.height) return false
        if (selectedHeight != other.selectedHeight) return false
        return true
    }

    /**
     * Must hash the same fields equals compares; a field added to one has to be added to the
     * other.
     */
    override fun hashCode(): Int {
        var result = borderWidth.hashCode()
        result = 31 * result + cornerRadius.hashCode()
        result = 31 * result + selectedBorderWidth.hashCode()
        result = 31 * result + shadowOffset.hashCode()
        result = 31 * result + shadowBlur.hashCode()
        result = 31 * result + shadowSpread.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + selectedHeight.hashCode()
        return result
    }

    companion object {
        private val Unspecified = AndesBoxSelectorItemSize()

        /**
         * Default values for AndesBoxSelectorItemSize.
         */
        @Composable
        internal fun default(): AndesBoxSelectorItemSize {
            // Every value is read from AndesTheme, so this must run inside a composition and
            // follows the active theme.
            val borderWidth = AndesTheme.borders.width.thin
            val cornerRadius = AndesTheme.borders.radius.inputs.compact
            // Checked items get the thick border and unchecked ones the thin border, so selection
            // changes the border width.
            val selectedBorderWidth = AndesTheme.borders.width.thick
            // Offset, blur and spread all come from elevation level1, so the shadow geometry stays
            // one consistent theme level.
            val shadowOffset = AndesTheme.shadow.low.top.offset
            val shadowBlur = AndesTheme.shadow.low.top.blur.value
            val shadowSpread = AndesTheme.shadow.low.top.spread.value
            val height = AndesTheme.sizes.medium.height
            // Checked items use the large height and unchecked ones the medium height, so
            // selecting an item also changes its height.
            val selectedHeight = AndesTheme.sizes.large.height

            return AndesBoxSelectorItemSize(
                borderWidth = borderWidth,
                cornerRadius = cornerRadius,
                selectedBorderWidth = selectedBorderWidth,
                shadowOffset = shadowOffset,
                shadowBlur = shadowBlur,
                shadowSpread = shadowSpread,
                height = height,
                selectedHeight = selectedHeight
            )
        }

        /**
         * Default corner radius for containers.
         */
        @Composable
        internal fun containersDefault(): Dp = AndesTheme.borders.radius.containers.default

        /**
         * Compact corner radius for inputs.
         */
        @Composable
        internal fun inputsCompact(): Dp = AndesTheme.borders.radius.inputs.compact

        /**
         * Default corner radius for inputs.
         */
        @Composable
        internal fun inputsDefault(): Dp = AndesTheme.borders.radius.inputs.default
    }
}
