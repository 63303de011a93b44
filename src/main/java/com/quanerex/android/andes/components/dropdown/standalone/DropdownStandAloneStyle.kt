/*
 * Bundles a standalone dropdown's colors, size and chevron icon style into one style that can be
 * layered through the Mapper contract. map merges each of the three parts with its own merge, so
 * an override that sets only some fields keeps the rest from the receiver. default builds the
 * themed base, and the flat secondary constructor lets callers set colors, text styles and
 * paddings without building the nested objects.
 */
package com.quanerex.android.andes.components.dropdown.standalone

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.icon.AndesIconStyle
import com.quanerex.android.andes.components.text.AndesTextStyle

/**
 * The secondary constructor maps its flat color names onto the color fields, for example
 * focusedBorderColor to selectedBorder and pressedBackgroundColor to hoverBackground. Its size
 * leaves the outer size, content, thumbnail and chevron unset.
 */
class DropdownStandAloneStyle(
    val color: AndesDropdownStandAloneColor = AndesDropdownStandAloneColor.unspecified,
    val size: DropdownSize = DropdownSize.defaultSize,
    val chevronIconStyle: AndesIconStyle = AndesIconStyle.Empty
): Mapper<DropdownStandAloneStyle> {
    companion object {
        @Composable
        internal fun default(): DropdownStandAloneStyle = DropdownStandAloneStyle(
            color = AndesDropdownStandAloneColor.default(),
            size = DropdownSize.large()
        )
    }

    /**
     * Creates a new [DropdownStandAloneStyle] from the given text styles, paddings and colors.
     */
    constructor(
        placeHolderTextStyle: AndesTextStyle = AndesTextStyle(),
        inputTextStyle: AndesTextStyle = AndesTextStyle(),
        horizontalPadding: Dp = Dp.Unspecified,
        verticalPadding: Dp = Dp.Unspecified,
        backgroundColor: Color = Color.Unspecified,
        borderColor: Color = Color.Unspecified,
        placeHolderTextColor: Color = Color.Unspecified,
        inputTextColor: Color = Color.Unspecified,
        chevronIconColor: Color = Color.Unspecified,
        focusedBorderColor: Color = Color.Unspecified,
        pressedBackgroundColor: Color = Color.Unspecified,
        disabledBackgroundColor: Color = Color.Unspecified,
        chevronIconStyle: AndesIconStyle = AndesIconStyle.Empty
    ) : this(
        color = AndesDropdownStandAloneColor(
            background = backgroundColor,
            border = borderColor,
            hoverText = placeHolderTextColor,
            text = inputTextColor,
            chevron = chevronIconColor,
            selectedBorder = focusedBorderColor,
            hoverBackground = pressedBackgroundColor,
            disabledBackground = disabledBackgroundColor
        ),
        size = DropdownSize(
            placeHolderTextStyle = placeHolderTextStyle,
            inputTextStyle = inputTextStyle,
            horizontalPadding = horizontalPadding,
            verticalPadding = verticalPadding
        ),
        chevronIconStyle = chevronIconStyle
    )

    /**
     * @inheritDoc
     */
    override fun map(other: Mapper<DropdownStandAloneStyle>): DropdownStandAloneStyle {
        // A Mapper of any other type fails this cast with a ClassCastException.
        other as DropdownStandAloneStyle
        // Argument order matters: in size.merge, other's set values win over this one's.
        return DropdownStandAloneStyle(
            color.merge(other.color),
            size.merge(other.size),
            chevronIconStyle.merge(other.chevronIconStyle)
        )
    }

    /** Compares two object values.
     *
     * @param other The other object to be compared to.
     */
    override fun equals(other: Any?): Boolean {
        // The identity shortcut returns early before any field comparison.
        if (this === other) return true
        if (other !is DropdownStandAloneStyle) return false

        if (color != other.color) return false
        if (size != other.size) return false

        return true
    }

    /** Returns a hash code of this object.
     *
     * The hash code is calculated based on the color and size of this object.
     */
    override fun hashCode(): Int {
        // Combines the hashes of color and size, the same fields equals compares.
        var result = color.hashCode()
        result = 31 * result + size.hashCode()
        return result
    }
}
