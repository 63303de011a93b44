package com.quanerex.android.andes.components.coachmark

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.isSpecified
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Data class that stores the style of a AndesCoachMark.
 *
 * @property onDraw Draw function that handles the component's style on the DrawScope of the Canvas.
 * @property highlighter Data class that stores the highlighter style configurations of a AndesCoachMark.
 */
data class AndesCoachMarkStyle(
    val onDraw: ((DrawScope) -> Unit)? = null,
    val highlighter: AndesCoachMarkHighlighterDefaults = AndesCoachMarkHighlighterDefaults.defaultHighlighter,
) : Mapper<AndesCoachMarkStyle> {

    /**
     * Data class that stores the style of a AndesCoachMark.
     *
     * @param onDraw Draw function that handles the component's style on the DrawScope of the Canvas.
     * @param highlightWidth Width of the divider.
     * @param highlightColor Color of the highlighter.
     * @param cornerRadius Radius of all corners.
     * @param shadowColor Shadow color to be applied to the highlighter.
     * @param shadowBlur Shadow blur radius to be applied to the highlighter.
     * @param shadowOffset Shadow offset to be applied to the highlighter.
     */
    constructor(
        onDraw: ((DrawScope) -> Unit)? = null,
        highlightWidth: Dp = Dp.Unspecified,
        highlightColor: Color = Color.Unspecified,
        cornerRadius: Dp = Dp.Unspecified,
        shadowColor: Color = Color.Unspecified,
        shadowBlur: Dp = Dp.Unspecified,
        shadowOffset: Dp = Dp.Unspecified
    ) : this(
        onDraw = onDraw,
        highlighter = AndesCoachMarkHighlighterDefaults(
            highlightWidth = highlightWidth,
            highlightColor = highlightColor,
            cornerRadius = cornerRadius,
            shadowColor = shadowColor,
            shadowBlur = shadowBlur,
            shadowOffset = shadowOffset
        )
    )

    override fun map(other: Mapper<AndesCoachMarkStyle>): AndesCoachMarkStyle {
        // This throws ClassCastException for any other Mapper type.
        other as AndesCoachMarkStyle
        // other wins field by field: its onDraw is used when non-null, and each highlighter value
        // is used when specified. Otherwise this keeps its own value. Example: if other sets only
        // highlightColor, it keeps this onDraw and every other highlighter field.
        return AndesCoachMarkStyle(
            onDraw = other.onDraw ?: this.onDraw,
            highlighter = AndesCoachMarkHighlighterDefaults(
                highlightWidth = if (other.highlighter.highlightWidth.isSpecified) {
                    other.highlighter.highlightWidth
                } else {
                    this.highlighter.highlightWidth
                },
                highlightColor = if (other.highlighter.highlightColor.isSpecified) {
                    other.highlighter.highlightColor
                } else {
                    this.highlighter.highlightColor
                },
                cornerRadius = if (other.highlighter.cornerRadius.isSpecified) {
                    other.highlighter.cornerRadius
                } else {
                    this.highlighter.cornerRadius
                },
                shadowColor = if (other.highlighter.shadowColor.isSpecified) {
                    other.highlighter.shadowColor
                } else {
                    this.highlighter.shadowColor
                },
                shadowBlur = if (other.highlighter.shadowBlur.isSpecified) {
                    other.highlighter.shadowBlur
                } else {
                    this.highlighter.shadowBlur
                },
                shadowOffset = if (other.highlighter.shadowOffset.isSpecified) {
                    other.highlighter.shadowOffset
                } else {
                    this.highlighter.shadowOffset
                }
            )
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesCoachMarkStyle) return false

        // Function values compare by reference. Two styles with separately created draw functions
        // are unequal even when they draw the same thing.
        if (onDraw != other.onDraw) return false
        if (highlighter != other.highlighter) return false

        return true
    }

    override fun hashCode(): Int {
        // A null onDraw hashes to 0 through Kotlin's nullable hashCode extension.
        var result = onDraw.hashCode()
        result = 31 * result + highlighter.hashCode()
        return result
    }

    internal companion object {

        /**
         * It has no onDraw and an all-unspecified highlighter, so it is the fallback without theme
         * values.
         */
        val defaultStyle = AndesCoachMarkStyle(
            highlighter = AndesCoachMarkHighlighterDefaults.defaultHighlighter
        )

        @SuppressLint("ComposableNaming")
        @Composable
        fun default(): AndesCoachMarkStyle {
            // The color is read first so that remember can key on it. A new draw function is
            // created only when the overlay color changes, which keeps onDraw, and so style
            // equality, stable across recompositions.
            val color = AndesTheme.colors.background.overlay
            return AndesCoachMarkStyle(
                onDraw = remember(color) {
                    CoachMarkDrawFunction(
                        color
                    )
                },
                highlighter = AndesCoachMarkHighlighterDefaults.default(),
            )
        }
    }
}
