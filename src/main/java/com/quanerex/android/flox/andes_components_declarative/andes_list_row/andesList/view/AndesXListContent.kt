/*
 * Renders the items of an AndesXListConfig as a vertical column of Andes list rows, using either
 * the plain row or the chevron row depending on the config's type. Each item is destructured into
 * its row properties and mapped onto the slots of the chosen component. Items without a title are
 * skipped, and an empty item list emits nothing.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesList.view

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.listrow.AndesListRow
import com.quanerex.android.andes.components.listrow.AndesListRowChevron
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesList.utils.AndesXListType

@Composable
fun AndesXListContent(
    modifier: Modifier,
    config: AndesXListConfig
) {

    if (config.items.isEmpty()) return

    Column(modifier) {
        // Destructuring is positional, so these names bind to the item's component functions in
        // declaration order; reordering the item's properties would silently shift values into
        // other arguments.
        for ((title, description, icon, thumbnail, rightTopContent, rightBottomContent,
            bottomContent, onClick, size, paddingHorizontal, divider, enabled, indication
        ) in config.items) {
            // Remembered by position in the loop, so a source follows the index rather than the
            // item if the list is reordered; it is created before the title check, so titleless
            // items also hold one.
            val interactionSource = remember { MutableInteractionSource() }
            // Items with a null title render nothing.
            if (title != null) {
                when (config.type) {
                    AndesXListType.ROW -> {
                        // Each row gets a fresh empty Modifier; the caller's modifier applies only
                        // to the enclosing Column.
                        AndesListRow(
                            modifier = Modifier,
                            onClick = onClick,
                            indication = indication,
                            source = interactionSource,
                            enabled = enabled,
                            divider = divider,
                            size = size,
                            padding = paddingHorizontal,
                            leadingContent = icon,
                            thumbnail = thumbnail,
                            descriptionContent = description,
                            trailingContent = rightTopContent,
                            captionContent = rightBottomContent,
                            bottomSlot = bottomContent,
                            title = title
                        )
                    }

                    AndesXListType.CHEVRON -> {
                        // Unlike the plain row, the chevron row receives the thumbnail as
                        // supportingContent and the description as subtitleContent.
                        AndesListRowChevron(
                            modifier = Modifier,
                            onClick = onClick,
                            indication = indication,
                            source = interactionSource,
                            enabled = enabled,
                            divider = divider,
                            size = size,
                            padding = paddingHorizontal,
                            leadingContent = icon,
                            supportingContent = thumbnail,
                            subtitleContent = description,
                            trailingContent = rightTopContent,
                            captionContent = rightBottomContent,
                            bottomContent = bottomContent,
                            title = title
                        )
                    }
                }
            }
        }
    }
}
