/*
 * Holds the dimensions and text styles a slider is laid out with, as one immutable value. Every
 * field defaults to Dp.Unspecified, DpSize.Unspecified, an empty AndesTextStyle or
 * AndesShapes.shape, so a bare constructor call carries no real sizes. The composable default()
 * fills each field from Andes theme tokens and must run inside a composition. getSize then picks
 * one of two stored sizes according to the slider's content type. Because this is a data class,
 * callers can take default() and copy it, changing only the fields they need.
 */
package com.quanerex.android.andes.components.slider

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.utils.AndesShapes

/**
 * Fields group by prefix: thumb and track sizes, label spacing and style, the content-type slot,
 * reference spacing, padding and text, and the active-state reference with its own shape and
 * DpSize. The last five are general sizes, and of these only smallSize and largeSize are read by
 * getSize.
 */
public data class AndesSliderSize(
    val sliderHeight: Dp = Dp.Unspecified,
    val thumbSize: Dp = Dp.Unspecified,
    val trackHeight: Dp = Dp.Unspecified,
    val trackWidth: Dp = Dp.Unspecified,
    val labelSpacing: Dp = Dp.Unspecified,
    val thumbBorderWidth: Dp = Dp.Unspecified,
    val thumbElevation: Dp = Dp.Unspecified,
    val borderWidth: Dp = Dp.Unspecified,
    val label: AndesTextStyle = AndesTextStyle(),
    val labelPadding: Dp = Dp.Unspecified,
    val contentTypeSpacing: Dp = Dp.Unspecified,
    val referenceSpacing: Dp = Dp.Unspecified,
    val referenceOffset: Dp = Dp.Unspecified,
    val contentTypeTextStyle: AndesTextStyle = AndesTextStyle(),
    val referenceTextStyle: AndesTextStyle = AndesTextStyle(),
    val referenceStartPadding: Dp = Dp.Unspecified,
    val referenceEndPadding: Dp = Dp.Unspecified,
    val referenceTopPadding: Dp = Dp.Unspecified,
    val referenceBottomPadding: Dp = Dp.Unspecified,
    val referenceActiveSpacing: Dp = Dp.Unspecified,
    val referenceActiveOffset: Dp = Dp.Unspecified,

    val referenceActiveTextStyle: AndesTextStyle = AndesTextStyle(),
    val referenceActiveBorderWidth: Dp = Dp.Unspecified,
    val referenceActiveElevation: Dp = Dp.Unspecified,
    val referenceActiveStartPadding: Dp = Dp.Unspecified,
    val referenceActiveEndPadding: Dp = Dp.Unspecified,
    val referenceActiveShape: Shape = AndesShapes.shape,
    val referenceActiveWidth: Dp = Dp.Unspecified,
    val referenceActiveSize: DpSize = DpSize.Unspecified,
    val smallSize: Dp = Dp.Unspecified,
    val largeSize: Dp = Dp.Unspecified,
    val minimumSize: Dp = Dp.Unspecified,
    val maximumSize: Dp = Dp.Unspecified,
    val mediumSpacing: Dp = Dp.Unspecified,
) {

    /**
     * Get size based on [AndesSliderType].
     *
     * @param contentType the slider content type
     */
    public fun getSize(contentType: AndesSliderType): Dp {
        // The result is looked up, not computed. On a plain AndesSliderSize() both TYPE_TEXT and
        // TYPE_ICON give Dp.Unspecified. On default() they give the theme's spacing.base.size300
        // and size200.
        return when (contentType) {
            AndesSliderType.TYPE_TEXT -> smallSize
            // Every type other than these two falls to the else branch and gets 0.dp, a concrete
            // zero rather than Dp.Unspecified.
            AndesSliderType.TYPE_ICON -> largeSize
            else -> 0.dp
        }
    }

    internal companion object {
        // Instance with every value left unspecified.
        private val Unspecified = AndesSliderSize()

        @Composable
        internal fun default(): AndesSliderSize = AndesSliderSize(
                sliderHeight = AndesTheme.sizes.height.size100,
                thumbSize = AndesTheme.spacing.base.size500,
                trackHeight = AndesTheme.borders.radius.size800,
                trackWidth = AndesTheme.sizes.width.container.size100,
                labelSpacing = AndesTheme.borders.width.size200,
                thumbBorderWidth = AndesTheme.borders.width.thin,
                thumbElevation = AndesTheme.borders.radius.size800,
                borderWidth = AndesTheme.sizes.height.size900,
                label = AndesTheme.typography.text.strong.size200,
                labelPadding = AndesTheme.spacing.base.size100,
                contentTypeSpacing = AndesTheme.spacing.base.size200,
                referenceSpacing = AndesTheme.spacing.base.size100,
                referenceOffset = AndesTheme.spacing.base.size100,
                contentTypeTextStyle = AndesTheme.typography.text.regular.size200,
                referenceTextStyle = AndesTheme.typography.text.regular.size200,
                referenceStartPadding = AndesTheme.spacing.base.size200,
                referenceEndPadding = AndesTheme.spacing.base.size200,
                referenceTopPadding = AndesTheme.spacing.base.size100,
                referenceBottomPadding = AndesTheme.spacing.base.size100,

                referenceActiveSpacing = AndesTheme.spacing.base.size300,
                referenceActiveOffset = AndesTheme.spacing.base.size500,
                referenceActiveTextStyle = AndesTheme.typography.text.regular.size300,
                referenceActiveBorderWidth = AndesTheme.spacing.base.size200,
                referenceActiveElevation = AndesTheme.spacing.base.size200,
                referenceActiveStartPadding =  AndesTheme.spacing.base.size500,
                referenceActiveEndPadding =  AndesTheme.spacing.base.size500,
                referenceActiveShape = RoundedCornerShape(AndesTheme.borders.radius.size200),
                referenceActiveWidth = AndesTheme.spacing.extended.size700,
                referenceActiveSize = DpSize(
                    width = AndesTheme.sizes.width.component.size300,
                    height = AndesTheme.sizes.height.component.size300
                ),
                smallSize = AndesTheme.spacing.base.size300,
                largeSize = AndesTheme.spacing.base.size200,
                minimumSize = AndesTheme.spacing.base.size700,
                maximumSize = AndesTheme.spacing.base.size700,
                mediumSpacing = AndesTheme.spacing.values.mediumSpacing
            )
    }
}
