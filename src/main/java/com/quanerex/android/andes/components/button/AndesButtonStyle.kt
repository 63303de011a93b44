package com.quanerex.android.andes.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularStyle
import com.quanerex.android.andes.components.utils.AndesShapes

/**
 * A data class that holds the style properties of an [AndesButton].
 *
 * This data class allows you to customize the appearance of [AndesButton] by providing specific values
 * for its various style properties. These properties control the background color, text color, padding,
 * and more, allowing you to create custom button styles.
 *
 * @property backgroundColor The background color of the button.
 * @property onFillColor The consistent color for content (e.g., text and icons) displayed on top of
 *     the background.
 * @property bottomPadding The bottom padding of the button.
 * @property topPadding The top padding of the button.
 * @property startPadding The start (left) padding of the button.
 * @property endPadding The end (right) padding of the button.
 * @property iconSpacing The spacing between the text and the icon within the button.
 * @property minWidth The minimum width of the button.
 * @property maxWidth The maximum width of the button.
 * @property minHeight The minimum height of the button.
 * @property maxHeight The maximum height of the button.
 * @property shape The shape of the button's container.
 * @property backgroundLinearIndicator The background color of the linear progress indicator.
 * @property onFillBgColorLinearIndicator The color used on top of the linear progress indicator.
 * @property backgroundLinearIndicatorTrack The track color of the linear progress indicator.
 * @property onFillBgColorTrackIndicator The consistent color for content (e.g., text and icons) when
 *     the circular progress indicator is displayed.
 * @property onFillInverseColor The inverse color for content on fill.
 * @property onFillInverseColorLinearIndicator The inverse color for the linear progress indicator.
 * @property onFillInverseColorTrackIndicator The inverse color for track indicator.
 */
data class AndesButtonStyle(
    val hierarchy: AndesButtonHierarchy2,
    val size: AndesButtonSize,
    val type: AndesButtonType,
    val progressIndicatorCircularStyle : AndesProgressIndicatorCircularStyle = AndesProgressIndicatorCircularStyle.Default
) : Mapper<AndesButtonStyle> {
    /**
     * Secondary constructor using all the individual style properties.
     */
    @Suppress("LongParameterList")
    constructor(
        backgroundColor: AndesColorConfig = AndesColorConfig.DEFAULT,
        onFillColor: AndesColorConfig = AndesColorConfig.DEFAULT,
        startPadding: Dp = Dp.Unspecified,
        endPadding: Dp = Dp.Unspecified,
        topPadding: Dp = Dp.Unspecified,
        bottomPadding: Dp = Dp.Unspecified,
        iconSpacing: Dp = Dp.Unspecified,
        minWidth: Dp = Dp.Unspecified,
        maxWidth: Dp = Dp.Unspecified,
        minHeight: Dp = Dp.Unspecified,
        maxHeight: Dp = Dp.Unspecified,
        shape: Shape = AndesShapes.shape,
        backgroundLinearIndicator: AndesColorConfig = AndesColorConfig.DEFAULT,
        onFillBgColorLinearIndicator: AndesColorConfig = AndesColorConfig.DEFAULT,
        backgroundLinearIndicatorTrack: AndesColorConfig = AndesColorConfig.DEFAULT,
        onFillBgColorTrackIndicator: AndesColorConfig = AndesColorConfig.DEFAULT,
        type: AndesButtonType = AndesButtonType.STANDARD,
        onFillInverseColor: AndesColorConfig = AndesColorConfig.DEFAULT,
        onFillInverseColorLinearIndicator: AndesColorConfig = AndesColorConfig.DEFAULT,
        onFillInverseColorTrackIndicator: AndesColorConfig = AndesColorConfig.DEFAULT,
        progressIndicatorCircularStyle: AndesProgressIndicatorCircularStyle = AndesProgressIndicatorCircularStyle.Default
    ) : this(
        hierarchy = AndesButtonHierarchy2(
            backgroundColor = backgroundColor,
            onFillColor = onFillColor,
            backgroundLinearIndicator = backgroundLinearIndicator,
            onFillBgColorLinearIndicator = onFillBgColorLinearIndicator,
            backgroundTrackIndicator = backgroundLinearIndicatorTrack,
            onFillBgColorTrackIndicator = onFillBgColorTrackIndicator,
            onFillInverseColor = onFillInverseColor,
            onFillInverseColorLinearIndicator = onFillInverseColorLinearIndicator,
            onFillInverseColorTrackIndicator = onFillInverseColorTrackIndicator
        ),
        size =  AndesButtonSize(
            startPadding = startPadding,
            endPadding = endPadding,
            topPadding = topPadding,
            bottomPadding = bottomPadding,
            iconSpacing = iconSpacing,
            // The size holds a minimum size only: maxWidth and maxHeight have no field there.
            minSize = DpSize(minWidth, minHeight),
            shape = shape
        ),
        type = type,
        progressIndicatorCircularStyle = progressIndicatorCircularStyle
    )

    /**
     * Overrides the `map` function from the [Mapper] interface to merge this [AndesButtonStyle]
     * with another instance.
     *
     * @param other The [AndesButtonStyle] to merge with this one.
     * @return A new [AndesButtonStyle] that combines properties from both instances.
     */
    override fun map(other: AndesButtonStyle): AndesButtonStyle {
        // Delegates to merge so that callers going through the Mapper interface get exactly the
        // same result as calling merge directly.
        return merge(other)
    }

    /**
     * Merges this [AndesButtonStyle] with another instance,
     * taking non-default values from the other instance.
     *
     * @param other The [AndesButtonStyle] to merge with this one.
     * @return A new [AndesButtonStyle] that combines properties from both instances.
     */
    fun merge(other: AndesButtonStyle): AndesButtonStyle {
        // Each of the four parts is merged on its own, with this style as the receiver and other
        // as the argument. The circular progress indicator style uses its own mergeWith rather
        // than merge.
        return AndesButtonStyle(
            hierarchy = hierarchy.merge(other.hierarchy),
            size = size.merge(other.size),
            type = type.merge(other.type),
            progressIndicatorCircularStyle = progressIndicatorCircularStyle.mergeWith(other.progressIndicatorCircularStyle)
        )
    }

    /**
     * DEFAULT calls the secondary constructor with no arguments, because the primary constructor
     * has no defaults for hierarchy, size or type. Its colors are AndesColorConfig.DEFAULT, its
     * paddings, spacing and size limits are Dp.Unspecified, its shape is AndesShapes.shape and its
     * type is STANDARD. Unlike default(), it needs no composition, so it can be read anywhere.
     */
    companion object {

        /**
         * Default [AndesButtonStyle] instance with all properties set to their default values.
         */
        val DEFAULT = AndesButtonStyle()

        /**
         * Provides a default [AndesButtonStyle] for use in a Composable context,
         * using the loud hierarchy and the large size.
         *
         * @return The default [AndesButtonStyle] instance.
         */
        @Composable
        internal fun default(): AndesButtonStyle {
            // This takes its values from AndesButtonHierarchy2.loud(), AndesButtonSize.large() and
            // AndesButtonType.defaultType. The circular progress indicator style keeps its
            // Default value. Because the function is marked Composable, it can only be called from
            // inside a composition.
            return AndesButtonStyle(
                hierarchy = AndesButtonHierarchy2.loud(),
                size = AndesButtonSize.large(),
                type = AndesButtonType.defaultType
            )
        }
    }
}
