/*
 * Renders a top-aligned vertical column of list row slots described by the provider's
 * configuration, one slot per item that has content. The configuration's single type picks the row
 * or chevron slot component for every item, and each item's click, padding, divider, enabled state
 * and indication are passed straight through.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListSlot.view

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.quanerex.android.andes.components.listrow.AndesListRowSlot
import com.quanerex.android.andes.components.listrow.AndesListRowSlotChevron
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesList.utils.AndesXListType
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListSlot.provider.FloxAndesXListSlotContentProvider

@Composable
fun AndesXListSlotContent(modifier: Modifier, provider: FloxAndesXListSlotContentProvider) {
    // The configuration is read again on each recomposition of this function, so whether it
    // changes between passes is up to the provider.
    val config = provider.provide()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        config.items.forEach { item ->
            val interactionSource = remember { MutableInteractionSource() }
            item.content?.let {
                when (config.type) {
                    AndesXListType.ROW -> AndesListRowSlot(
                        content = it,
                        onClick = item.onClick,
                        paddingVertical = item.paddingVertical,
                        paddingHorizontal = item.paddingHorizontal,
                        divider = item.divider,
                        leading = item.leadingIcon,
                        enabled = item.enabled,
                        interactionSource = interactionSource,
                        indication = item.indication
                    )
                    // Unlike the row variant, no leading icon is passed, so an item's leading icon
                    // has no effect in chevron lists.
                    AndesXListType.CHEVRON -> AndesListRowSlotChevron(
                        content = it,
                        onClick = item.onClick,
                        paddingVertical = item.paddingVertical,
                        paddingHorizontal = item.paddingHorizontal,
                        divider = item.divider,
                        enabled = item.enabled,
                        interactionSource = interactionSource,
                        indication = item.indication
                    )
                }
            }
        }
    }
}
