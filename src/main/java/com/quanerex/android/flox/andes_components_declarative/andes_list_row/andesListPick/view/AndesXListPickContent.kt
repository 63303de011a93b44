/*
 * Renders a vertical list of pickable rows and keeps their selection in the pick group provided by
 * LocalPickGroup. Config from the provider is read on each composition. An effect runs
 * initialization and pushes the configured selected values to the group, and each row registers
 * itself under an id built from the group id. Clicks toggle a row through the same manager,
 * clearing the group first when only one pick is allowed, and then fire the change callbacks.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListPick.view

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.listrow.AndesListRowPick
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListPick.provider.AndesListPickProvider
import com.quanerex.android.flox.andes_components_declarative.commons.pick.LocalPickGroup

@Composable
internal fun AndesXListPickContent(
    modifier: Modifier,
    provider: AndesListPickProvider,
) {
    val config = provider.provide()
    val pickManager = LocalPickGroup.current
    val selectedValues = config.selectedValues

    // Restarts, cancelling the previous run, whenever items, selected values or group id change; a
    // failure in either call is swallowed so the list still renders.
    LaunchedEffect(config.items, selectedValues, config.groupId) {
        try {
            config.onInitialize()
            pickManager.setSelectedValues(config.groupId, selectedValues)
        } catch (e: Exception) {
            // Initialization failures are ignored
        }
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        config.items.forEachIndexed { index, item ->
            val interactionSource = remember { MutableInteractionSource() }

            // Example: group "g" with value "a" gives "g_a"; a blank value at index 2 gives
            // "g_item_2". Rows with equal non-blank values share one id.
            val id = if (item.value.isNotBlank()) "${config.groupId}_${item.value}" else "${config.groupId}_item_$index"
            // Only read when the effect below runs; since selectedValues is not one of its keys, a
            // change to it alone does not re-register the row.
            val isInitiallySelected = selectedValues.contains(item.value)

            // Every row is registered with its initial selection. When any key changes, or the
            // row leaves composition, the previous id's pick is removed before a new one is added.
            DisposableEffect(config.groupId, id, item.value, config.multiple) {
                pickManager.addPick(config.groupId, id, item.value, isInitiallySelected, config.multiple)
                SelectionDisposable(pickManager, config, id)
            }

            val isSelected = pickManager.isSelected(config.groupId, id)

            AndesListRowPick(
                modifier = Modifier.fillMaxWidth(),
                isSelected = isSelected,
                onClick = {
                    val newIsSelected = !pickManager.isSelected(config.groupId, id)
                    if (!config.multiple) {
                        pickManager.clearGroupSelection(config.groupId)
                    }
                    if (newIsSelected) {
                        pickManager.addPick(config.groupId, id, item.value, true, config.multiple)
                    } else {
                        pickManager.addPick(config.groupId, id, item.value, false, config.multiple)
                    }
                    config.onSelectionChanged(pickManager)
                    config.onChange()
                },
                indication = item.indication,
                interactionSource = interactionSource,
                size = item.size,
                enabled = item.enabled,
                divider = item.divider,
                spacingHorizontal = item.paddingHorizontal,
                title = item.title,
                descriptionContent = item.description,
                thumbnail = item.thumbnail,
                leadingContent = item.icon,
                trailingTopContent = item.trailingTopContent,
                trailingBottomContent = item.trailingBottomContent,
                bottomContent = item.bottomContent,
            )
        }
    }
}
