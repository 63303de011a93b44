/*
 * Holds the look of a slider as a pair of colour and size settings, and layers one style over
 * another. The flat constructor spreads its arguments into a colour object and a size object, and
 * every argument it takes defaults to an unspecified value. `map` treats the receiver as the base
 * and `other` as the override, field by field: an unspecified field in `other` keeps the base
 * value, and any other value replaces it. `equals` and `hashCode` both depend on the colour and
 * size pair only, so they stay consistent with each other.
 */
package com.quanerex.android.andes.components.slider

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.utils.AndesShapes

/**
 * The primary constructor takes already-built colour and size objects; `map` uses it to return its
 * merged result.
 */
class AndesSliderStyle(val color : AndesSliderColor, val size : AndesSliderSize) :
    Mapper<AndesSliderStyle> {

    /**
     * Offers two starting points: an all-unspecified style and a composition-time default.
     */
    companion object {
        /**
         * With no arguments, this call resolves to the secondary constructor. Every colour and Dp
         * argument is therefore unspecified, and the shape is `AndesShapes.shape`. Used as an
         * override in `map`, such a style leaves the base's sizes unchanged.
         */
        internal val DEFAULT = AndesSliderStyle()

        @Composable
        internal fun default() = AndesSliderStyle(AndesSliderColor.default(), AndesSliderSize.default())
    }

    /**
     * Lets callers set individual colours and dimensions without building the two parts
     * themselves. Any argument left out stays unspecified, so when this style is later passed to
     * `map` as `other`, those fields fall back to the base style.
     */
    constructor(
        // AndesSliderColor
        trackColor: AndesColorConfig = AndesColorConfig.Unspecified,
        progressColor: AndesColorConfig = AndesColorConfig.Unspecified,
        thumbColor: Color = Color.Unspecified,
        thumbStrokeColor: AndesColorConfig = AndesColorConfig.Unspecified,
        focusColor: Color = Color.Unspecified,
        focusStrokeColor: Color = Color.Unspecified,
        referenceColor: AndesColorConfig = AndesColorConfig.Unspecified,
        shadowColor: Color = Color.Unspecified,
        disabledColor: Color = Color.Unspecified,

        // AndesSliderSize
        sliderHeight: Dp = Dp.Unspecified,
        thumbSize: Dp = Dp.Unspecified,
        trackHeight: Dp = Dp.Unspecified,
        trackWidth: Dp = Dp.Unspecified,
        labelSpacing: Dp = Dp.Unspecified,
        thumbBorderWidth: Dp = Dp.Unspecified,
        thumbElevation: Dp = Dp.Unspecified,
        borderWidth: Dp = Dp.Unspecified,
        labelPadding: Dp = Dp.Unspecified,
        contentTypeSpacing: Dp = Dp.Unspecified,
        referenceSpacing: Dp = Dp.Unspecified,
        referenceOffset: Dp = Dp.Unspecified,
        referenceStartPadding: Dp = Dp.Unspecified,
        referenceEndPadding: Dp = Dp.Unspecified,
        referenceTopPadding: Dp = Dp.Unspecified,
        referenceBottomPadding: Dp = Dp.Unspecified,
        referenceActiveSpacing: Dp = Dp.Unspecified,
        referenceActiveOffset: Dp = Dp.Unspecified,
        referenceActiveBorderWidth: Dp = Dp.Unspecified,
        referenceActiveElevation: Dp = Dp.Unspecified,
        referenceActiveStartPadding: Dp = Dp.Unspecified,
        referenceActiveEndPadding: Dp = Dp.Unspecified,
        referenceActiveShape: Shape = AndesShapes.shape,
        referenceActiveWidth: Dp = Dp.Unspecified,
        smallSize: Dp = Dp.Unspecified,
        largeSize: Dp = Dp.Unspecified,
        minimumSize: Dp = Dp.Unspecified,
        maximumSize: Dp = Dp.Unspecified,
    ) : this(
        AndesSliderColor(
            trackColor = trackColor,
            progressColor = progressColor,
            thumbColor = thumbColor,
            thumbStrokeColor = thumbStrokeColor,
            focusColor = focusColor,
            focusStrokeColor = focusStrokeColor,
            referenceColor = referenceColor,
            shadowColor = shadowColor,
            disabledColor = disabledColor,
        ),
        AndesSliderSize(
            sliderHeight = sliderHeight,
            thumbSize = thumbSize,
            trackHeight = trackHeight,
            trackWidth = trackWidth,
            labelSpacing = labelSpacing,
            thumbBorderWidth = thumbBorderWidth,
            thumbElevation = thumbElevation,
            borderWidth = borderWidth,
            labelPadding = labelPadding,
            contentTypeSpacing = contentTypeSpacing,
            referenceSpacing = referenceSpacing,
            referenceOffset = referenceOffset,
            referenceStartPadding = referenceStartPadding,
            referenceEndPadding = referenceEndPadding,
            referenceTopPadding = referenceTopPadding,
            referenceBottomPadding = referenceBottomPadding,
            referenceActiveSpacing = referenceActiveSpacing,
            referenceActiveOffset = referenceActiveOffset,
            referenceActiveBorderWidth = referenceActiveBorderWidth,
            referenceActiveElevation = referenceActiveElevation,
            referenceActiveStartPadding = referenceActiveStartPadding,
            referenceActiveEndPadding = referenceActiveEndPadding,
            referenceActiveShape = referenceActiveShape,
            referenceActiveWidth = referenceActiveWidth,
            smallSize = smallSize,
            largeSize = largeSize,
            minimumSize = minimumSize,
            maximumSize = maximumSize,
        )
    )

    /**
     * Builds a new style and leaves both inputs unchanged. For plain colours and Dp values the
     * rule is "override unless unspecified". For example, with a base thumbSize of 20.dp, an
     * override of Dp.Unspecified gives 20.dp and an override of 24.dp gives 24.dp.
     */
    override fun map(other: Mapper<AndesSliderStyle>): AndesSliderStyle {
        // A smart cast. Passing any other `Mapper` implementation throws ClassCastException here,
        // before any merging happens.
        other as AndesSliderStyle
        // The receiver's colours are the result unless the override's colour object differs from
        // the all-unspecified default.
        var newColor = color
        // Skips the colour merge when the override's colours equal `AndesSliderColor.DEFAULT`.
        // Without this check, the field-by-field rebuild would run even when the override has
        // nothing to add.
        if (other.color != AndesSliderColor.DEFAULT) {
            // Config-typed colours are combined by their own `map`, with the override as the
            // argument. Plain `Color` fields take the override's value unless it is
            // `Color.Unspecified`. For example, a base thumbColor of red with an unspecified
            // override stays red.
            newColor = AndesSliderColor(
                labelColor = newColor.labelColor.map(other.color.labelColor),
                contentVariationTextColor = newColor.contentVariationTextColor.map(other.color.contentVariationTextColor),
                contentVariationIconColor = newColor.contentVariationIconColor.map(other.color.contentVariationIconColor),
                trackColor = newColor.trackColor.map(other.color.trackColor),
                progressColor = newColor.progressColor.map(other.color.progressColor),
                thumbColor = if(other.color.thumbColor == Color.Unspecified)  newColor.thumbColor else other.color.thumbColor,
                thumbStrokeColor = newColor.thumbStrokeColor.map(other.color.thumbStrokeColor),
                focusColor = if(other.color.focusColor == Color.Unspecified)  newColor.focusColor else other.color.focusColor,
                focusStrokeColor = if(other.color.focusStrokeColor == Color.Unspecified) newColor.focusStrokeColor else other.color.focusStrokeColor,
                referenceColor = newColor.referenceColor.map(other.color.referenceColor),
                shadowColor =  if(other.color.shadowColor == Color.Unspecified) newColor.shadowColor else other.color.shadowColor,
                disabledColor = if(other.color.disabledColor == Color.Unspecified) newColor.disabledColor else other.color.disabledColor,
            )
        }

        // Unlike colours, sizes are always rebuilt, with no equality shortcut, so every size field
        // passes through the per-field rule below.
        var newSize = size
        // The override's size settings, read field by field in the rebuild below.
        val sliderSize = other.size
        // `Dp.Unspecified` holds NaN, so `isNaN()` marks a dimension the override did not set.
        // Label and text-style fields are combined with `merge` instead. `referenceActiveShape`
        // counts as set only when it differs from `AndesShapes.shape`, so an override that
        // deliberately passes that same shape cannot replace a different base shape.
        // `referenceActiveSize` counts as set when it is not `DpSize.Unspecified`.
        newSize = AndesSliderSize(
            sliderHeight = if (sliderSize.sliderHeight.value.isNaN()) newSize.sliderHeight else sliderSize.sliderHeight,
            thumbSize = if (sliderSize.thumbSize.value.isNaN()) newSize.thumbSize else sliderSize.thumbSize,
            trackHeight = if (sliderSize.trackHeight.value.isNaN()) newSize.trackHeight else sliderSize.trackHeight,
            trackWidth = if (sliderSize.trackWidth.value.isNaN()) newSize.trackWidth else sliderSize.trackWidth,
            labelSpacing = if (sliderSize.labelSpacing.value.isNaN()) newSize.labelSpacing else sliderSize.labelSpacing,
            thumbBorderWidth = if (sliderSize.thumbBorderWidth.value.isNaN()) newSize.thumbBorderWidth else sliderSize.thumbBorderWidth,
            thumbElevation = if (sliderSize.thumbElevation.value.isNaN()) newSize.thumbElevation else sliderSize.thumbElevation,
            borderWidth = if (sliderSize.borderWidth.value.isNaN()) newSize.borderWidth else sliderSize.borderWidth,
            label = newSize.label.let { newSize.label.merge(sliderSize.label) },
            labelPadding = if (sliderSize.labelPadding.value.isNaN()) newSize.labelPadding else sliderSize.labelPadding,
            contentTypeSpacing = if (sliderSize.contentTypeSpacing.value.isNaN()) newSize.contentTypeSpacing else sliderSize.contentTypeSpacing,
            referenceSpacing = if (sliderSize.referenceSpacing.value.isNaN()) newSize.referenceSpacing else sliderSize.referenceSpacing,
            referenceOffset = if (sliderSize.referenceOffset.value.isNaN()) newSize.referenceOffset else sliderSize.referenceOffset,
            contentTypeTextStyle = newSize.contentTypeTextStyle.let { newSize.contentTypeTextStyle.merge(sliderSize.contentTypeTextStyle) },
            referenceTextStyle = newSize.referenceTextStyle.let { newSize.referenceTextStyle.merge(sliderSize.referenceTextStyle) },
            referenceStartPadding = if (sliderSize.referenceStartPadding.value.isNaN()) newSize.referenceStartPadding else sliderSize.referenceStartPadding,
            referenceEndPadding = if (sliderSize.referenceEndPadding.value.isNaN()) newSize.referenceEndPadding else sliderSize.referenceEndPadding,
            referenceTopPadding = if (sliderSize.referenceTopPadding.value.isNaN()) newSize.referenceTopPadding else sliderSize.referenceTopPadding,
            referenceBottomPadding = if (sliderSize.referenceBottomPadding.value.isNaN()) newSize.referenceBottomPadding else sliderSize.referenceBottomPadding,
            referenceActiveSpacing = if (sliderSize.referenceActiveSpacing.value.isNaN()) newSize.referenceActiveSpacing else sliderSize.referenceActiveSpacing,
            referenceActiveOffset = if (sliderSize.referenceActiveOffset.value.isNaN()) newSize.referenceActiveOffset else sliderSize.referenceActiveOffset,
            referenceActiveTextStyle = newSize.referenceActiveTextStyle.let { newSize.referenceActiveTextStyle.merge(sliderSize.referenceActiveTextStyle) },
            referenceActiveBorderWidth = if (sliderSize.referenceActiveBorderWidth.value.isNaN()) newSize.referenceActiveBorderWidth else sliderSize.referenceActiveBorderWidth,
            referenceActiveElevation = if (sliderSize.referenceActiveElevation.value.isNaN()) newSize.referenceActiveElevation else sliderSize.referenceActiveElevation,
            referenceActiveStartPadding = if (sliderSize.referenceActiveStartPadding.value.isNaN()) newSize.referenceActiveStartPadding else sliderSize.referenceActiveStartPadding,
            referenceActiveEndPadding = if (sliderSize.referenceActiveEndPadding.value.isNaN()) newSize.referenceActiveEndPadding else sliderSize.referenceActiveEndPadding,
            referenceActiveShape = if (sliderSize.referenceActiveShape != AndesShapes.shape) sliderSize.referenceActiveShape else newSize.referenceActiveShape,
            referenceActiveWidth = if (sliderSize.referenceActiveWidth.value.isNaN()) newSize.referenceActiveWidth else sliderSize.referenceActiveWidth,
            referenceActiveSize = if (sliderSize.referenceActiveSize != DpSize.Unspecified) sliderSize.referenceActiveSize else newSize.referenceActiveSize,
            smallSize = if (sliderSize.smallSize.value.isNaN()) newSize.smallSize else sliderSize.smallSize,
            largeSize = if (sliderSize.largeSize.value.isNaN()) newSize.largeSize else sliderSize.largeSize,
            minimumSize = if (sliderSize.minimumSize.value.isNaN()) newSize.minimumSize else sliderSize.minimumSize,
            maximumSize = if (sliderSize.maximumSize.value.isNaN()) newSize.maximumSize else sliderSize.maximumSize,
            mediumSpacing = if (sliderSize.mediumSpacing.value.isNaN()) newSize.mediumSpacing else sliderSize.mediumSpacing,
        )

        // The result holds only the merged parts; neither input style is modified.
        return AndesSliderStyle(color = newColor, size = newSize)
    }

    /**
     * Compares by the contents of the colour and size parts, not by identity, so two separately
     * built styles with equal parts are equal. `map` relies on the same content comparison when it
     * checks colours against the default.
     */
    override fun equals(other: Any?): Boolean {
        // Shortcut for the same instance, skipping the part comparisons.
        if (this === other) return true
        // Also handles null, because a null reference is never an instance of the type.
        if (other !is AndesSliderStyle) return false

        // Delegates to the colour object's own equality.
        if (color != other.color) return false
        // Delegates to the size object's own equality.
        if (size != other.size) return false

        // Reached only when both parts compare equal.
        return true
    }

    /**
     * Combines the same two parts that `equals` compares, so equal styles always get the same
     * hash.
     */
    override fun hashCode(): Int {
        // The colour hash is weighted by 31 so that swapped part hashes give different results.
        // For example, a colour hash of 2 and a size hash of 5 give 67, while 5 and 2 give 157.
        return 31 * color.hashCode() + size.hashCode()
    }
}
