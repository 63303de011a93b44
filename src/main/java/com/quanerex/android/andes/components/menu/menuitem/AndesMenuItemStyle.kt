/*
 * Combines size, padding and color for a menu item and can overlay one style onto another. A style
 * is built either from the three grouped parts or through the flat secondary constructor. That
 * constructor spreads its dimensions, shape and colors into a list row size, horizontal and
 * vertical list row paddings and a list row color, and leaves the text styles, height bounds and
 * menu-level colors unset. map walks the three parts in turn, and each part's equals decides
 * whether that part counts as unset.
 */
package com.quanerex.android.andes.components.menu.menuitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.listrow.AndesListRowColor
import com.quanerex.android.andes.components.listrow.AndesListRowPaddingHorizontal
import com.quanerex.android.andes.components.listrow.AndesListRowPaddingVertical
import com.quanerex.android.andes.components.listrow.AndesListRowSize
import com.quanerex.android.andes.components.utils.DefaultShape

/**
 * The primary constructor takes the grouped parts. When no color is given, it falls back to the
 * all-unset AndesMenuItemColor.Default.
 */
class AndesMenuItemStyle internal constructor(
    val size: AndesMenuItemSize,
    val padding: AndesMenuItemPadding,
    val color: AndesMenuItemColor = AndesMenuItemColor.Default
) : Mapper<AndesMenuItemStyle> {

    /** Builds the style from flat list row dimensions, shape and colors. */
    constructor(
        paddingTop: Dp = Dp.Unspecified,
        paddingBottom: Dp = Dp.Unspecified,
        pickHeight: Dp = Dp.Unspecified,
        pickSpacing: Dp = Dp.Unspecified,
        pickMargin: Dp = Dp.Unspecified,
        textSpacing: Dp = Dp.Unspecified,
        paddingStart: Dp = Dp.Unspecified,
        pickWidth: Dp = Dp.Unspecified,
        cornerPick: Shape = DefaultShape,
        paddingEnd: Dp = Dp.Unspecified,
        iconSize: Dp = Dp.Unspecified,
        height: Dp = Dp.Unspecified,
        backgroundColor: AndesColorConfig = AndesColorConfig.Default,
        textColor: Color = Color.Unspecified,
        iconColor: Color = Color.Unspecified,
        pickColor: Color = Color.Unspecified
    ) : this(
        AndesMenuItemSize(
            AndesListRowSize(
                size = DpSize(Dp.Unspecified, height),
                titleSpacing = textSpacing,
                iconSize = iconSize,
                pickWidth = pickWidth,
                cornerPick = cornerPick,
                pickHeight = pickHeight,
                pickSpacing = pickSpacing,
                pickMargin = pickMargin
            )
        ),
        AndesMenuItemPadding(
            AndesListRowPaddingHorizontal(paddingStart, paddingEnd),
            AndesListRowPaddingVertical(paddingTop, paddingBottom)
        ),
        AndesMenuItemColor(
            AndesListRowColor(
                backgroundColor = backgroundColor,
                titleColor = textColor,
                iconColor = iconColor,
                pickColor = pickColor
            )
        )
    )

    companion object {
        // Reads theme values through the part factories, so it only works inside composition. It
        // yields a fully populated base onto which map can lay partial styles.
        @Composable
        internal fun default(): AndesMenuItemStyle = AndesMenuItemStyle(AndesMenuItemSize.medium(), AndesMenuItemPadding.medium(), AndesMenuItemColor.default())

        // Calls the secondary constructor with every argument at its default, so every dimension
        // is Dp.Unspecified and the pick shape is DefaultShape.
        val Default: AndesMenuItemStyle = AndesMenuItemStyle()
    }

    // Parts of [other] that equal their defaults keep the values of this style.
    @Suppress("ComplexMethod")
    override fun map(other: AndesMenuItemStyle): AndesMenuItemStyle {
        // A size equal to AndesMenuItemSize.Default counts as unset and leaves this size
        // untouched. Anything else is rebuilt field by field, with the list row size and text
        // styles passed through their own merge.
        val size = if (other.size == AndesMenuItemSize.Default) {
            this.size
        } else {
            val size = this.size
            val rhs = other.size
            // Dp.Unspecified is backed by NaN, so the isNaN checks keep this bound when the other
            // leaves it unset. For example, this minHeight 48.dp with the other Unspecified gives
            // 48.dp, while the other at 40.dp gives 40.dp.
            AndesMenuItemSize(
                size.listRowSize.merge(rhs.listRowSize),
                size.selectedTextStyle.merge(rhs.selectedTextStyle),
                size.unselectedTextStyle.merge(rhs.unselectedTextStyle),
                if (rhs.minHeight.value.isNaN()) size.minHeight else rhs.minHeight,
                if (rhs.maxHeight.value.isNaN()) size.maxHeight else rhs.maxHeight
            )
        }
        // Padding follows the same rule. Because Default holds zero padding, an explicit zero on
        // both axes cannot be told apart from unset and keeps this style's padding.
        val padding = if (other.padding == AndesMenuItemPadding.Default) {
            this.padding
        } else {
            val padding = this.padding
            val rhs = other.padding
            AndesMenuItemPadding(
                padding.listRowPaddingHorizontal.merge(rhs.listRowPaddingHorizontal),
                padding.listRowPaddingVertical.merge(rhs.listRowPaddingVertical)
            )
        }
        val color = if (other.color == AndesMenuItemColor.Default) {
            this.color
        } else {
            val color = this.color
            val rhs = other.color
            // Content and background colors come from the other style unless they are
            // Color.Unspecified. The list row color is combined through its own merge.
            AndesMenuItemColor(
                color.listRowColor.merge(rhs.listRowColor),
                if (rhs.contentColor == Color.Unspecified) color.contentColor else rhs.contentColor,
                if (rhs.backgroundColor == Color.Unspecified) color.backgroundColor else rhs.backgroundColor
            )
        }
        // Returns a new instance built from the three resolved parts; both inputs stay as they
        // were, since all their fields are vals.
        return AndesMenuItemStyle(size, padding, color)
    }

    /**
     * Part-wise equality, so whole styles compare by value just as map compares each part against
     * its Default.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesMenuItemStyle) return false

        if (color != other.color) return false
        if (size != other.size) return false
        if (padding != other.padding) return false

        return true
    }

    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + padding.hashCode()
        return result
    }
}
