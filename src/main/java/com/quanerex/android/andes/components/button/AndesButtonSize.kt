/*
 * AndesButtonSize holds the text style, paddings, spacing, minimum size, shape, height, icon size
 * and progress-indicator size that an AndesButton uses for its layout. A Dp value whose float is
 * NaN, as with Dp.Unspecified, means "not set", and merge uses that to layer one size over another
 * field by field. equals and hashCode compare the same fifteen properties, so sizes built from the
 * same values are equal. The companion offers an all-default Unspecified instance and three
 * composable presets whose values come from AndesTheme tokens, so the presets can only be built
 * inside a composition.
 */
package com.quanerex.android.andes.components.button

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularSize
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.text.AndesTextStyleUtils
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.utils.AndesShapes

/**
 * The size of the [AndesButton]
 *
 * @property textStyle The [AndesTextStyle] of the size.
 * @property startPadding The start padding of the size.
 * @property endPadding The end padding of the size.
 * @property topPadding The top padding of the size.
 * @property bottomPadding The bottom padding of the size.
 * @property iconSpacing The icon spacing of the size.
 * @property minSize The minimum [DpSize] of the button.
 * @property shape The [Shape] of the button.
 * @property height The height of the button.
 * @property iconSize The iconSize for the button.
 * @property innerPaddingStart The inner horizontal padding of the size.
 * @property innerPaddingEnd The inner horizontal padding of the size.
 * @property innerPaddingTop The inner top vertical padding of the size.
 * @property innerPaddingBottom The inner bottom vertical padding of the size.
 * @property progressSize The [AndesProgressIndicatorCircularSize] of the circular progress indicator.
 */
@Suppress("LongParameterList")
class AndesButtonSize internal constructor(
    val textStyle: AndesTextStyle = AndesTextStyle(),
    val startPadding: Dp = Dp.Unspecified,
    val endPadding: Dp = Dp.Unspecified,
    val topPadding: Dp = Dp.Unspecified,
    val bottomPadding: Dp = Dp.Unspecified,
    val iconSpacing: Dp = Dp.Unspecified,
    val minSize: DpSize = DpSize.Unspecified,
    val shape: Shape = AndesShapes.shape,
    val height: Dp = Dp.Unspecified,
    val iconSize: Dp = Dp.Unspecified,
    val innerPaddingStart: Dp = Dp.Unspecified,
    val innerPaddingEnd: Dp = Dp.Unspecified,
    val innerPaddingTop: Dp = Dp.Unspecified,
    val innerPaddingBottom: Dp = Dp.Unspecified,
    val progressSize: AndesProgressIndicatorCircularSize = AndesProgressIndicatorCircularSize.Default,
) {

    /**
     * Returns a size where every value that is specified in [other] replaces the one of this size.
     */
    fun merge(other: AndesButtonSize): AndesButtonSize = if (
        AndesTextStyleUtils.isDefault(other.textStyle) &&
        other.startPadding.value.isNaN() &&
        other.endPadding.value.isNaN() &&
        other.topPadding.value.isNaN() &&
        other.bottomPadding.value.isNaN() &&
        other.iconSpacing.value.isNaN() &&
        other.minSize == DpSize.Unspecified &&
        other.shape == AndesShapes.shape &&
        other.height.value.isNaN() &&
        other.iconSize.value.isNaN() &&
        other.innerPaddingEnd.value.isNaN() &&
        other.innerPaddingStart.value.isNaN() &&
        other.innerPaddingTop.value.isNaN() &&
        other.innerPaddingBottom.value.isNaN() &&
        AndesTextStyleUtils.isDefault(other.progressSize.labelTextStyle) &&
        AndesTextStyleUtils.isDefault(other.progressSize.counterStyle) &&
        other.progressSize.indicatorSize.value.isNaN() &&
        other.progressSize.strokeWidth.value.isNaN() &&
        other.progressSize.trackWidth.value.isNaN() &&
        other.progressSize.spacing.value.isNaN() &&
        other.progressSize.dimensions == DpSize.Unspecified
    ) {
        // Returns the same instance when other sets nothing, checking each Dp for NaN, minSize
        // against DpSize.Unspecified, the shape against AndesShapes.shape and every progress-size
        // field. No new object is built, and a later equals call with the result returns at its
        // identity check. If a property is added to this class or to the progress size, it must be
        // checked here too, or a value set only in that property will be dropped.
        this
    } else {
        // For each Dp, a NaN value in other keeps this size's value and anything else replaces it.
        // With startPadding 16.dp here, an unspecified startPadding in other gives 16.dp, and 8.dp
        // in other gives 8.dp. A shape equal to AndesShapes.shape counts as unset, so it never
        // replaces this size's shape. The text style and the progress size are merged by their own
        // merge methods, not swapped whole.
        AndesButtonSize(
            textStyle.merge(other.textStyle),
            if (other.startPadding.value.isNaN()) startPadding else other.startPadding,
            if (other.endPadding.value.isNaN()) endPadding else other.endPadding,
            if (other.topPadding.value.isNaN()) topPadding else other.topPadding,
            if (other.bottomPadding.value.isNaN()) bottomPadding else other.bottomPadding,
            if (other.iconSpacing.value.isNaN()) iconSpacing else other.iconSpacing,
            if (other.minSize != DpSize.Unspecified) other.minSize else minSize,
            if (other.shape == AndesShapes.shape) shape else other.shape,
            if (other.height.value.isNaN()) height else other.height,
            if (other.iconSize.value.isNaN()) iconSize else other.iconSize,
            if (other.innerPaddingStart.value.isNaN()) innerPaddingStart else other.innerPaddingStart,
            if (other.innerPaddingEnd.value.isNaN()) innerPaddingEnd else other.innerPaddingEnd,
            if (other.innerPaddingTop.value.isNaN()) innerPaddingTop else other.innerPaddingTop,
            if (other.innerPaddingBottom.value.isNaN()) innerPaddingBottom else other.innerPaddingBottom,
            progressSize.merge(other.progressSize),
        )
    }

    /**
     * Folds the hash of each property in the order equals compares them, multiplying the running
     * result by 31 before each addition. A property that equals compares must also be hashed here,
     * so equal sizes keep equal hashes in hash-based sets and maps. Int overflow wraps silently,
     * which only mixes the bits.
     */
    override fun hashCode(): Int {
        var result = textStyle.hashCode()
        result = 31 * result + startPadding.hashCode()
        result = 31 * result + endPadding.hashCode()
        result = 31 * result + topPadding.hashCode()
        result = 31 * result + bottomPadding.hashCode()
        result = 31 * result + iconSpacing.hashCode()
        result = 31 * result + minSize.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + iconSize.hashCode()
        result = 31 * result + innerPaddingStart.hashCode()
        result = 31 * result + innerPaddingEnd.hashCode()
        result = 31 * result + innerPaddingTop.hashCode()
        result = 31 * result + innerPaddingBottom.hashCode()
        result = 31 * result + progressSize.hashCode()
        return result
    }

    /**
     * Compares the fifteen constructor properties one at a time and stops at the first difference.
     * The shape is compared with its own equals, so two separately built RoundedCornerShape values
     * count as equal only if that shape type defines equality on its corner sizes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any other type, including null, is never equal, so the property reads below can use
        // other as an AndesButtonSize.
        if (other !is AndesButtonSize) return false

        if (textStyle != other.textStyle) return false
        if (startPadding != other.startPadding) return false
        if (endPadding != other.endPadding) return false
        if (topPadding != other.topPadding) return false
        if (bottomPadding != other.bottomPadding) return false
        if (iconSpacing != other.iconSpacing) return false
        if (minSize != other.minSize) return false
        if (shape != other.shape) return false
        if (height != other.height) return false
        if (iconSize != other.iconSize) return false
        if (innerPaddingStart != other.innerPaddingStart) return false
        if (innerPaddingEnd != other.innerPaddingEnd) return false
        if (innerPaddingTop != other.innerPaddingTop) return false
        if (innerPaddingBottom != other.innerPaddingBottom) return false
        if (progressSize != other.progressSize) return false

        return true
    }

    /**
     * Unspecified holds only the constructor defaults. The three presets build a new instance on
     * each call from the current AndesTheme, and every preset uses one-line text ending in an
     * ellipsis and the xSmall progress indicator. large and medium share the semibold text, the
     * large minimum size and the large corner radius. They differ only in horizontal padding,
     * inner.large for large and inner.extraLarge for medium, and in the height token. small uses
     * regular text, small inner and outer spacing, the medium minimum size and the small corner
     * radius.
     */
    companion object {
        /**
         * Represents an unspecified [AndesButtonSize].
         */
        @Suppress("VariableNaming")
        val Unspecified: AndesButtonSize = AndesButtonSize()

        /**
         * The large size of [AndesButton].
         */
        @Composable
        fun large(): AndesButtonSize = AndesButtonSize(
            textStyle = AndesTheme.typography.body.semibold.textStyle
                .copyLayout(overflow = TextOverflow.Ellipsis, maxLines = 1),
            startPadding = AndesTheme.spacing.inner.large,
            endPadding = AndesTheme.spacing.inner.large,
            topPadding = AndesTheme.spacing.inner.base,
            bottomPadding = AndesTheme.spacing.inner.base,
            iconSpacing = AndesTheme.spacing.outer.large,
            minSize = DpSize(
                width = AndesTheme.sizes.width.button.large,
                height = AndesTheme.sizes.height.button.large
            ),
            shape = RoundedCornerShape(AndesTheme.borders.radius.button.large),
            height = AndesTheme.sizes.height.padding.large,
            innerPaddingStart = AndesTheme.spacing.inner.large,
            innerPaddingEnd = AndesTheme.spacing.inner.large,
            innerPaddingTop = AndesTheme.spacing.inner.base,
            innerPaddingBottom = AndesTheme.spacing.inner.base,
            progressSize = AndesProgressIndicatorCircularSize.xSmall()
        )

        /**
         * The medium size of [AndesButton].
         */
        @Composable
        fun medium(): AndesButtonSize = AndesButtonSize(
            textStyle = AndesTheme.typography.body.semibold.textStyle
                .copyLayout(overflow = TextOverflow.Ellipsis, maxLines = 1),
            startPadding = AndesTheme.spacing.inner.extraLarge,
            endPadding = AndesTheme.spacing.inner.extraLarge,
            topPadding = AndesTheme.spacing.inner.base,
            bottomPadding = AndesTheme.spacing.inner.base,
            iconSpacing = AndesTheme.spacing.outer.large,
            minSize = DpSize(
                width = AndesTheme.sizes.width.button.large,
                height = AndesTheme.sizes.height.button.large
            ),
            shape = RoundedCornerShape(AndesTheme.borders.radius.button.large),
            height = AndesTheme.sizes.height.padding.medium,
            innerPaddingStart = AndesTheme.spacing.inner.extraLarge,
            innerPaddingEnd = AndesTheme.spacing.inner.extraLarge,
            innerPaddingTop = AndesTheme.spacing.inner.base,
            innerPaddingBottom = AndesTheme.spacing.inner.base,
            progressSize = AndesProgressIndicatorCircularSize.xSmall()
        )

        /**
         * The small size of [AndesButton].
         */
        @Composable
        fun small(): AndesButtonSize = AndesButtonSize(
            textStyle = AndesTheme.typography.body.regular.textStyle
                .copyLayout(overflow = TextOverflow.Ellipsis, maxLines = 1),
            startPadding = AndesTheme.spacing.inner.small,
            endPadding = AndesTheme.spacing.inner.small,
            topPadding = AndesTheme.spacing.inner.base,
            bottomPadding = AndesTheme.spacing.inner.base,
            iconSpacing = AndesTheme.spacing.outer.small,
            minSize = DpSize(
                width = AndesTheme.sizes.width.button.medium,
                height = AndesTheme.sizes.height.button.medium
            ),
            shape = RoundedCornerShape(AndesTheme.borders.radius.button.small),
            height = AndesTheme.sizes.height.padding.small,
            innerPaddingStart = AndesTheme.spacing.inner.small,
            innerPaddingEnd = AndesTheme.spacing.inner.small,
            innerPaddingTop = AndesTheme.spacing.inner.base,
            innerPaddingBottom = AndesTheme.spacing.inner.base,
            progressSize = AndesProgressIndicatorCircularSize.xSmall()
        )
    }
}
