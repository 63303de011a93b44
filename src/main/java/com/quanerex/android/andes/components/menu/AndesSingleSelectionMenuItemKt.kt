/*
 * Builds a single-selection menu item by resolving one menu item style and drawing the item as a
 * selectable list row. The ambient menu item style, a style made from the size and padding
 * arguments, and the passed style are merged first. The merged style supplies the padding, the
 * colors and, for non-default sizes, the row size. These values are turned into a list row style.
 * The caller's text is shown inside the row under a text style that depends on whether the item is
 * selected.
 */
@file:JvmName("AndesSingleSelectionMenuItemKt")
package com.quanerex.android.andes.components.menu

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.listrow.AndesListRowColor
import com.quanerex.android.andes.components.listrow.AndesListRowPick
import com.quanerex.android.andes.components.listrow.AndesListRowStyle
import com.quanerex.android.andes.components.menu.menuitem.AndesMenuItemPadding
import com.quanerex.android.andes.components.menu.menuitem.AndesMenuItemSize
import com.quanerex.android.andes.components.menu.menuitem.AndesMenuItemStyle
import com.quanerex.android.andes.components.menu.menuitem.LocalAndesMenuItemStyle
import com.quanerex.android.andes.components.text.LocalAndesTextStyle

@Composable
fun AndesSingleSelectionMenuItem(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: AndesMenuItemSize = AndesMenuItemSize.Default,
    padding: AndesMenuItemPadding = AndesMenuItemPadding.Default,
    indication: Indication? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    style: AndesMenuItemStyle = LocalAndesMenuItemStyle.current,
    text: @Composable () -> Unit,
) {
    // The three sources are combined into the one style from which size, padding and colors are
    // read below.
    val mergedStyle = mergeStyles(LocalAndesMenuItemStyle, AndesMenuItemStyle(size, padding), style)
    // The default size is used as is; any other size is taken from the merged style.
    val itemSize = if (size == AndesMenuItemSize.Default) size else mergedStyle.size
    val itemPadding = mergedStyle.padding
    val colors = mergedStyle.colors
    val listRowColors = colors.listRowColors
    // Converts menu item values into list row terms: the size's list row size, the horizontal and
    // vertical padding, and the four list row colors copied field by field.
    val listRowStyle = AndesListRowStyle(
        itemSize.listRowSize,
        itemPadding.horizontal,
        itemPadding.vertical,
        AndesListRowColor(
            backgroundColor = listRowColors.backgroundColor,
            titleColor = listRowColors.titleColor,
            selectedColor = listRowColors.selectedColor,
            disabledColor = listRowColors.disabledColor,
        ),
    )
    // Both text styles come from the merged style's size, not from itemSize, and each has its
    // color replaced by the matching selected or unselected color.
    val textStyle = if (selected) {
        mergedStyle.size.selectedTextStyle.copy(color = colors.selectedTextColor)
    } else {
        mergedStyle.size.unselectedTextStyle.copy(color = colors.unselectedTextColor)
    }
    // The row handles selection, clicks, the indication and the divider. The text slot runs with
    // LocalAndesTextStyle set, so text that reads that local picks up the chosen style.
    AndesListRowPick(selected, onClick, modifier, listRowStyle, indication, interactionSource, enabled, hasDivider) {
        CompositionLocalProvider(LocalAndesTextStyle provides textStyle) {
            text()
        }
    }
}
