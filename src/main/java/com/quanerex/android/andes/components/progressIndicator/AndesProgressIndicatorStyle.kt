/*
 * Holds the style of a progress indicator as three parts: a color set, a size set and a content
 * type. The `map` method lays another style over this one. Every value the other style specifies
 * wins, and every unspecified value falls back to this style's value. The public constructors
 * leave all unset arguments unspecified, so a caller can build a partial style and `map` it onto a
 * fuller base. Two styles are equal when all three parts are equal.
 */
package com.quanerex.android.andes.components.progressIndicator

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isUnspecified
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.text.isDefault

/**
 * The primary constructor is internal and takes the grouped color and size objects directly.
 * Outside code goes through the flat public constructors below.
 */
class AndesProgressIndicatorStyle internal constructor(
    internal val color: AndesProgressIndicatorColor,
    internal val size: AndesProgressIndicatorSize,
    internal val contentType: AndesProgressIndicatorStyleDefaults
) : Mapper<AndesProgressIndicatorStyle> {

    companion object {
        // Style with every value left unspecified.
        private val emptyStyle = AndesProgressIndicatorStyle()

        /**
         * Builds a base style from the accent color set, the small size set and the `Default`
         * content type. It is the one shown construction that sets `contentType` to something
         * other than `Unspecified`.
         */
        @Composable
        internal fun default() =
            AndesProgressIndicatorStyle(
                color = AndesProgressIndicatorColor.accent(),
                size = AndesProgressIndicatorSize.small(),
                contentType = AndesProgressIndicatorStyleDefaults.Default
            )
    }

    /**
     * Every parameter defaults to an unspecified value, which `map` reads as "not set". Color
     * fields with no parameter here, such as `tertiaryColor` or `shadowColor`, keep whatever
     * defaults `AndesProgressIndicatorColor` gives them. The same holds for the size object's text
     * styles. `border`, `gradientStart` and `gradientEnd` feed `borderColor`, `gradientStartColor`
     * and `gradientEndColor`.
     */
    @Suppress("LongParameterList")
    constructor(
        primaryColor: Color = Color.Unspecified,
        secondaryColor: Color = Color.Unspecified,
        trackHeight: Dp = Dp.Unspecified,
        labelSpacing: Dp = Dp.Unspecified,
        segmentSpacing: Dp = Dp.Unspecified,
        cornerRadius: Dp = Dp.Unspecified,
        paddingStart: Dp = Dp.Unspecified,
        border: Color = Color.Unspecified,
        paddingEnd: Dp = Dp.Unspecified,
        size: DpSize = DpSize.Unspecified,
        gradientStart: Color = Color.Unspecified,
        gradientEnd: Color = Color.Unspecified,
        overlayColor: Color = Color.Unspecified,
        contentType: AndesProgressIndicatorStyleDefaults = AndesProgressIndicatorStyleDefaults.Unspecified
    ) : this(
        color = AndesProgressIndicatorColor(
            primaryColor = primaryColor,
            secondaryColor = secondaryColor,
            borderColor = border,
            gradientStartColor = gradientStart,
            gradientEndColor = gradientEnd,
            overlayColor = overlayColor
        ),
        size = AndesProgressIndicatorSize(
            trackHeight = trackHeight,
            labelSpacing = labelSpacing,
            segmentSpacing = segmentSpacing,
            cornerRadius = cornerRadius,
            paddingStart = paddingStart,
            paddingEnd = paddingEnd,
            size = size
        ),
        contentType
    )

    /**
     * A style that sets only the track's background color (the primary color); everything else
     * stays unspecified.
     */
    constructor(backgroundColor: Color) : this(primaryColor = backgroundColor)

    /**
     * Returns a new style and changes neither input. For example, if this style has a red primary
     * and a green border, and `other` has only a blue primary set, the result has a blue primary
     * and keeps the green border.
     */
    override fun map(other: AndesProgressIndicatorStyle): AndesProgressIndicatorStyle {
        val progressIndicatorStyle = other
        val color = with(progressIndicatorStyle.color) {
            // If all twelve colors in `other` are unspecified, this style's color object is reused
            // as it is instead of being rebuilt. Any color field added to the color class must
            // also be added to this check and to the per-field fallback below, or it would be
            // dropped or ignored.
            if (primaryColor.isUnspecified &&
                secondaryColor.isUnspecified &&
                tertiaryColor.isUnspecified &&
                segmentColor.isUnspecified &&
                borderColor.isUnspecified &&
                indicatorColor.isUnspecified &&
                gradientStartColor.isUnspecified &&
                gradientEndColor.isUnspecified &&
                disabledColor.isUnspecified &&
                highlightColor.isUnspecified &&
                overlayColor.isUnspecified &&
                shadowColor.isUnspecified
            ) {
                this@AndesProgressIndicatorStyle.color
            } else {
                AndesProgressIndicatorColor(
                    primaryColor = if (primaryColor.isUnspecified) this@AndesProgressIndicatorStyle.color.primaryColor else primaryColor,
                    secondaryColor = if (secondaryColor.isUnspecified) this@AndesProgressIndicatorStyle.color.secondaryColor else secondaryColor,
                    tertiaryColor = if (tertiaryColor.isUnspecified) this@AndesProgressIndicatorStyle.color.tertiaryColor else tertiaryColor,
                    segmentColor = if (segmentColor.isUnspecified) this@AndesProgressIndicatorStyle.color.segmentColor else segmentColor,
                    borderColor = if (borderColor.isUnspecified) this@AndesProgressIndicatorStyle.color.borderColor else borderColor,
                    indicatorColor = if (indicatorColor.isUnspecified) this@AndesProgressIndicatorStyle.color.indicatorColor else indicatorColor,
                    gradientStartColor = if (gradientStartColor.isUnspecified) this@AndesProgressIndicatorStyle.color.gradientStartColor else gradientStartColor,
                    gradientEndColor = if (gradientEndColor.isUnspecified) this@AndesProgressIndicatorStyle.color.gradientEndColor else gradientEndColor,
                    disabledColor = if (disabledColor.isUnspecified) this@AndesProgressIndicatorStyle.color.disabledColor else disabledColor,
                    highlightColor = if (highlightColor.isUnspecified) this@AndesProgressIndicatorStyle.color.highlightColor else highlightColor,
                    overlayColor = if (overlayColor.isUnspecified) this@AndesProgressIndicatorStyle.color.overlayColor else overlayColor,
                    shadowColor = if (shadowColor.isUnspecified) this@AndesProgressIndicatorStyle.color.shadowColor else shadowColor
                )
            }
        }
        // An unspecified `Dp` holds `NaN`, so `value.isNaN()` is the unspecified test for each
        // spacing. `NaN` never equals itself, which is why a plain `==` comparison would not work
        // here.
        val size = with(progressIndicatorStyle.size) {
            // The all-unset shortcut also needs all three text styles to report `isDefault()`.
            // Otherwise a text-style-only change would be lost.
            if (textLabelStyle.isDefault() &&
                textCounterStyle.isDefault() &&
                trackHeight.value.isNaN() &&
                labelSpacing.value.isNaN() &&
                segmentSpacing.value.isNaN() &&
                cornerRadius.value.isNaN() &&
                paddingStart.value.isNaN() &&
                paddingEnd.value.isNaN() &&
                this.size == DpSize.Unspecified &&
                comparisonTextStyle.isDefault()
            ) {
                this@AndesProgressIndicatorStyle.size
            } else {
                AndesProgressIndicatorSize(
                    trackHeight = if (trackHeight.value.isNaN()) this@AndesProgressIndicatorStyle.size.trackHeight else trackHeight,
                    labelSpacing = if (labelSpacing.value.isNaN()) this@AndesProgressIndicatorStyle.size.labelSpacing else labelSpacing,
                    segmentSpacing = if (segmentSpacing.value.isNaN()) this@AndesProgressIndicatorStyle.size.segmentSpacing else segmentSpacing,
                    cornerRadius = if (cornerRadius.value.isNaN()) this@AndesProgressIndicatorStyle.size.cornerRadius else cornerRadius,
                    paddingStart = if (paddingStart.value.isNaN()) this@AndesProgressIndicatorStyle.size.paddingStart else paddingStart,
                    paddingEnd = if (paddingEnd.value.isNaN()) this@AndesProgressIndicatorStyle.size.paddingEnd else paddingEnd,
                    size = if (this.size == DpSize.Unspecified) this@AndesProgressIndicatorStyle.size.size else this.size,
                    textCounterStyle = this@AndesProgressIndicatorStyle.size.textCounterStyle.merge(textCounterStyle),
                    textLabelStyle = this@AndesProgressIndicatorStyle.size.textLabelStyle.merge(textLabelStyle),
                    comparisonTextStyle = this@AndesProgressIndicatorStyle.size.comparisonTextStyle.merge(comparisonTextStyle)
                )
            }
        }

        // `contentType` takes `other`'s value unless that value is `Unspecified`, in which case
        // this style's value is kept.
        return AndesProgressIndicatorStyle(
            color = color,
            size = size,
            contentType = if (progressIndicatorStyle.contentType == AndesProgressIndicatorStyleDefaults.Unspecified) {
                contentType
            } else {
                progressIndicatorStyle.contentType
            }
        )
    }

    /**
     * Equality checks the color, size and content type in turn and stops at the first mismatch. It
     * depends on those types' own `equals`.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AndesProgressIndicatorStyle) {
            return false
        }
        if (color != other.color) {
            return false
        }
        if (size != other.size) {
            return false
        }
        if (contentType != other.contentType) {
            return false
        }
        return true
    }

    /**
     * Combines the same three fields that `equals` compares, using the usual multiply-by-31
     * scheme. This keeps equal styles at equal hash codes.
     */
    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + contentType.hashCode()
        return result
    }
}
