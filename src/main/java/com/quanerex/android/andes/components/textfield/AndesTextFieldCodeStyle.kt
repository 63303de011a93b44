/*
 * Holds a text field's style as two groups, colors and sizes (the sizes include code-box widths,
 * gaps and text style), and combines two styles into one. Callers build it from the two groups,
 * while a private constructor takes every value flat, each defaulting to unspecified, and sorts
 * them into the groups. map merges each group with its counterpart in another style and returns a
 * new instance. Equality and hashing depend only on the two groups.
 */
package com.quanerex.android.andes.components.textfield

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.text.AndesTextStyle

class AndesTextFieldCodeStyle(
    val color: AndesTextFieldColors,
    val size: AndesTextFieldSize
) : Mapper<AndesTextFieldCodeStyle> {

    /**
     * Reachable only inside this class. Some names change on the way: errorColor becomes
     * errorBorderColor, focusColor becomes focusedBorderColor, focusIndicatorWidth becomes
     * focusedBorderWidth, and textPaddingStart/End become paddingStart/End.
     */
    private constructor(
        // color
        borderColor: AndesColorConfig = AndesColorConfig.Unspecified,
        errorColor: Color = Color.Unspecified,
        focusColor: Color = Color.Unspecified,
        containerBackgroundColor: Color = Color.Unspecified,
        inputTextColor: Color = Color.Unspecified,
        helperTextColor: Color = Color.Unspecified,
        placeholderTextColor: Color = Color.Unspecified,
        readOnlyColor: Color = Color.Unspecified,

        // size
        containerHeight: Dp = Dp.Unspecified,
        containerWidth: Dp = Dp.Unspecified,
        cornerBorderRadius: Dp = Dp.Unspecified,
        cornerResetBorderRadius: Dp = Dp.Unspecified,
        cornerSearchBorderRadius: Dp = Dp.Unspecified,
        cornerShadowStrokeDp: Dp = Dp.Unspecified,
        focusIndicatorWidth: Dp = Dp.Unspecified,
        iconSearchSize: Dp = Dp.Unspecified,
        inputTextStyle: AndesTextStyle = AndesTextStyle.Unspecified,
        strokeWidth: Dp = Dp.Unspecified,
        textPaddingStart: Dp = Dp.Unspecified,
        textPaddingEnd: Dp = Dp.Unspecified,
        // code styles
        codeBoxWidth: Dp = Dp.Unspecified,
        codeNormalGap: Dp = Dp.Unspecified,
        codeSmallGap: Dp = Dp.Unspecified,
        codeXSmallGap: Dp = Dp.Unspecified,
        codeTextStyle: AndesTextStyle = AndesTextStyle.Unspecified
    ) : this(
        color = AndesTextFieldColors(
            borderColor = borderColor,
            errorBorderColor = errorColor,
            focusedBorderColor = focusColor,

            backgroundColor = containerBackgroundColor,
            textColor = inputTextColor,
            helperTextColor = helperTextColor,
            placeholderColor = placeholderTextColor,
            readOnlyColor = readOnlyColor
        ),
        size = AndesTextFieldSize(
            containerHeight = containerHeight,
            containerWidth = containerWidth,
            cornerBorderRadius = cornerBorderRadius,
            cornerResetBorderRadius = cornerResetBorderRadius,
            cornerSearchBorderRadius = cornerSearchBorderRadius,
            cornerShadowStrokeDp = cornerShadowStrokeDp,
            iconSearchSize = iconSearchSize,
            inputTextStyle = inputTextStyle,

            focusedBorderWidth = focusIndicatorWidth,
            strokeWidth = strokeWidth,
            paddingStart = textPaddingStart,
            paddingEnd = textPaddingEnd,

            // code styles
            codeBoxWidth = codeBoxWidth,
            codeNormalGap = codeNormalGap,
            codeSmallGap = codeSmallGap,
            codeXSmallGap = codeXSmallGap,
            codeTextStyle = codeTextStyle
        )
    )

    /**
     * Merges color with color and size with size, never across groups. The result is a new object
     * built from the two merge results. Which side's values prevail is decided by the groups'
     * merge methods.
     */
    override fun map(other: AndesTextFieldCodeStyle) =
        AndesTextFieldCodeStyle(
            this.color.merge(other.color),
            this.size.merge(other.size)
        )

    /**
     * Only color and size are compared, matching hashCode so that equal styles hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesTextFieldCodeStyle) return false
        if (color != other.color) return false
        if (size != other.size) return false
        return true
    }

    /**
     * Example: color hash 2 and size hash 5 give 2 * 31 + 5 = 67. Large values wrap around in Int
     * arithmetic.
     */
    override fun hashCode(): Int = color.hashCode() * 31 + size.hashCode()

    companion object {
        // Runs once, when the companion object is initialized.
        init {
            // Instance with every value left unspecified; the result is not kept.
            AndesTextFieldCodeStyle()
        }

        // Being @Composable, it can only be called during composition, and each group's default is
        // also resolved there.
        @Composable
        internal fun default() =
            AndesTextFieldCodeStyle(
                AndesTextFieldColors.default(),
                AndesTextFieldSize.default()
            )
    }
}
