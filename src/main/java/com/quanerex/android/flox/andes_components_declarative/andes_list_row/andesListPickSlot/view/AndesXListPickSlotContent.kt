/*
 * Renders a vertical list of pickable rows from a provider's state and keeps their selection in
 * the shared pick manager taken from the composition local. When items, selected values or group
 * id change, the state is initialized and the manager is seeded with the selected values. Each row
 * registers itself with the manager and reads back whether it is checked. A click toggles the row
 * in the manager and then reports the change to the state.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListPickSlot.view

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.listrow.AndesListRowSlotPick
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListPickSlot.provider.AndesXListPickSlotContentProvider
import com.quanerex.android.flox.andes_components_declarative.commons.pick.LocalPickManager

@Composable
fun AndesXListPickSlotContent(
    modifier: Modifier,
    provider: AndesXListPickSlotContentProvider
) {
    val state = provider.provide()
    val pickManager = LocalPickManager.current

    LaunchedEffect(state.items, state.selectedValues, state.groupId) {
        try {
            state.onInitialize()
            pickManager.setSelectedValues(state.groupId, state.selectedValues)
        } catch (e: Exception) {
            // Initialization failures are ignored.
        }
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        state.items.forEachIndexed { index, item ->
            val interactionSource = remember { MutableInteractionSource() }

            // A blank value falls back to an index-based id so rows still get distinct ids: group
            // "g" with a blank value at index 2 gives "g_item_2", while value "a" gives "g_a".
            val itemId = if (item.value.isBlank()) "${state.groupId}_item_$index" else "${state.groupId}_${item.value}"

            // Used only as the initial selected flag when the row registers.
            val contains = state.selectedValues.contains(item.value)

            // Registration is redone when group, id, value or multiple mode changes, and the
            // returned result is the effect's dispose result.
            DisposableEffect(state.groupId, itemId, item.value, state.multiple) {
                pickManager.register(
                    pickId = itemId,
                    groupId = state.groupId,
                    value = item.value,
                    multiple = state.multiple,
                    selected = contains
                )

                PickSlotEffectResult(pickManager, state, itemId)
            }

            // The checked flag comes from the manager rather than from contains, so toggles made
            // through the manager show here.
            val selected = pickManager.isSelected(state.groupId, itemId)

            val content = item.content
            // Items without content are still registered but render no row.
            if (content != null) {
                // Remembered per manager, state and id, so the same click lambda is passed across
                // recompositions.
                val onChange = remember(pickManager, state, itemId) {
                     {
                        // The toggle runs first so the callback receives the manager with the new
                        // selection.
                        pickManager.toggle(state.groupId, itemId, state.multiple)
                        state.onSelectionChanged(pickManager)
                     }
                }
                
                AndesListRowSlotPick(
                    checked = selected,
                    onClick = onChange,
                    modifier = Modifier.fillMaxWidth(),
                    paddingHorizontal = item.paddingHorizontal,
                    paddingVertical = item.paddingVertical,
                    indication = item.indication,
                    interactionSource = interactionSource,
                    enabled = item.enabled,
                    divider = item.divider,
                    content = content
                )
            }
        }
    }
}
