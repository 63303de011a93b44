package com.quanerex.android.andes.components.checkboxgroup

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.isSpecified
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Data class that stores the AndesCheckBoxGroupStyle.
 *
 * @property size The [AndesCheckBoxGroupSize] to be applied.
 * @property checkboxColor The [Color] to be applied to the checkbox.
 * @property labelColor The [Color] to be applied to the label.
 */
public data class AndesCheckBoxGroupStyle(
    val size: AndesCheckBoxGroupSize,
    val checkboxColor: Color,
    val labelColor: Color
) : Mapper<AndesCheckBoxGroupStyle> {

    /**
     * AndesCheckBoxGroupStyle data class constructor.
     *
     * @param checkboxSize Size of the checkbox box.
     * @param labelSpacing Spacing between the checkbox and its label. Availably only if the label is present.
     * @param checkboxTextStyle Text style of the label within the box.
     * @param textSpacing Spacing of the checkbox label. Available only if the label is present.
     */
    public constructor(
        checkboxSize: Dp = Dp.Unspecified,
        labelSpacing: Dp = Dp.Unspecified,
        checkboxTextStyle: AndesTextStyle = AndesTextStyle(),
        textSpacing: Dp = Dp.Unspecified,
    ) : this(
        AndesCheckBoxGroupSize(
            checkboxSize = checkboxSize,
            labelSpacing = labelSpacing,
            checkboxTextStyle = checkboxTextStyle,
            textSpacing = textSpacing
        ),
        Color.Unspecified,
        Color.Unspecified
    )

    /**
     * Returns a checkbox group style merged with other recursively.
     *
     * @param other The other [AndesCheckBoxGroupStyle] to be merged.
     */
    override fun map(other: Mapper<AndesCheckBoxGroupStyle>): AndesCheckBoxGroupStyle {
        // This throws ClassCastException for any other Mapper implementation, so only another
        // checkbox group style can be merged.
        other as AndesCheckBoxGroupStyle
        // For each field, other wins when it is specified and this is kept when it is not.
        // Example: if other sets only checkboxSize = 24.dp, every other value comes from this. The
        // secondary constructor never sets iconSpacing, labelTextStyle or the colors, so merging
        // such a style keeps those from this.
        return AndesCheckBoxGroupStyle(
            size = AndesCheckBoxGroupSize(
                checkboxSize = if (other.size.checkboxSize.isSpecified) {
                    // Dp.Unspecified means "not set", so an explicit value here overrides.
                    other.size.checkboxSize
                } else {
                    this.size.checkboxSize
                },
                iconSpacing = if (other.size.iconSpacing.isSpecified) {
                    other.size.iconSpacing
                } else {
                    this.size.iconSpacing
                },
                labelSpacing = if (other.size.labelSpacing.isSpecified) {
                    other.size.labelSpacing
                } else {
                    this.size.labelSpacing
                },
                checkboxTextStyle = this.size.checkboxTextStyle merge other.size.checkboxTextStyle,
                labelTextStyle = this.size.labelTextStyle merge other.size.labelTextStyle,
                textSpacing = if (other.size.textSpacing.isSpecified) {
                    other.size.textSpacing
                } else {
                    this.size.textSpacing
                }
            ),
            checkboxColor = if (other.checkboxColor.isSpecified) {
                other.checkboxColor
            } else {
                this.checkboxColor
            },
            labelColor = if (other.labelColor.isSpecified) {
                other.labelColor
            } else {
                this.labelColor
            }
        )
    }

    /**
     * This compares the same three fields as data class equality, and size uses its own data class
     * equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesCheckBoxGroupStyle) return false

        if (size != other.size) return false
        if (checkboxColor != other.checkboxColor) return false
        if (labelColor != other.labelColor) return false

        return true
    }

    /**
     * This must stay consistent with equals. It combines the same three fields that equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = size.hashCode()
        result = 31 * result + checkboxColor.hashCode()
        result = 31 * result + labelColor.hashCode()
        return result
    }

    internal companion object {

        /**
         * This is the composition local fallback. Its colors are unspecified, so any style mapped
         * onto it supplies them.
         */
        val defaultStyle = AndesCheckBoxGroupStyle(
            size = AndesCheckBoxGroupSize.defaultSize,
            checkboxColor = Color.Unspecified,
            labelColor = Color.Unspecified
        )

        /**
         * It reads theme colors and sizes, so it can only be called during composition.
         */
        @SuppressLint("ComposableNaming")
        @Composable
        fun default() = AndesCheckBoxGroupStyle(
            size = AndesCheckBoxGroupSize.default(),
            checkboxColor = AndesTheme.colors.control.fill,
            labelColor = AndesTheme.colors.control.text
        )
    }
}
