/*
 * Renders a vertical list of checkbox rows whose checked state is kept in a shared checkbox group
 * manager taken from a composition local, not in local Compose state. Each item registers itself
 * with the manager under a key built from the group id and its value when it enters composition,
 * and unregisters when it leaves. A launched effect re-runs the provider's initializer and forces
 * every non-blank item's state to match the provider's selected values whenever items, selection
 * or group id change. User interaction writes the new state to the manager first, then fires item
 * callbacks and finally the config's selection-changed callback with the manager.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListCheckboxSlot.view

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.listrow.AndesListRowSlotCheckBox
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListCheckboxSlot.provider.AndesXListCheckboxSlotContentProvider
import com.quanerex.android.flox.andes_components_declarative.commons.checkbox.CheckboxLocals

@Composable
fun AndesXListCheckboxSlotContent(
    modifier: Modifier,
    provider: AndesXListCheckboxSlotContentProvider
) {
    // The config is re-read from the provider on every recomposition, so items, group id and
    // selection always reflect the provider's current output.
    val config = provider.provide()
    val groupManager = CheckboxLocals.checkboxGroupLocal.current

    val items = config.items
    val groupId = config.groupId
    val selectedValues = config.selectedValues

    // Initialize the group whenever the items, selected values or group id change
    LaunchedEffect(items, selectedValues, groupId) {
        try {
            // Runs before the states are forced, so anything it sets for these checkboxes is then
            // overridden by the selected values.
            config.onInitialize()
            
            // Force set checkbox states based on provider's selectedValues
            items.forEach { item ->
                if (item.value.isNotBlank()) {
                    // Same key format as the rendering loop, so both address the same manager
                    // entry; for group "g" and value "a" the key is "g_a".
                    val uniqueKey = "${groupId}_${item.value}"
                    // Items missing from the selected values are explicitly set to unchecked, so a
                    // stale checked state from an earlier selection is cleared.
                    val shouldBeChecked = selectedValues.contains(item.value)
                    
                    // Force the checkbox state to match provider
                    groupManager.setChecked(
                        groupId = groupId,
                        checkboxId = uniqueKey,
                        selected = shouldBeChecked
                    )
                }
            }
        } catch (_: Exception) {
            // Ignore initialization errors
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        items.forEach { item ->
            val interactionSource = remember { MutableInteractionSource() }
            // Items are identified inside the group by value, so two items sharing a value map to
            // the same manager entry.
            val uniqueCheckboxId = "${groupId}_${item.value}"
            
            // Initial checked state used when registering the checkbox
            val isInitiallyChecked = selectedValues.contains(item.value)
            
            // When any key changes, the old registration is disposed before the checkbox is added
            // again under the new id.
            DisposableEffect(groupId, uniqueCheckboxId, item.value) {
                // The initial checked state only applies at registration; later changes to the
                // selected values reach the manager through the launched effect.
                groupManager.addCheckbox(
                    groupId = groupId,
                    checkboxId = uniqueCheckboxId,
                    value = item.value,
                    isCheck = isInitiallyChecked
                )
                
                // Removing on dispose keeps the manager from holding checkboxes for items that are
                // no longer shown.
                onDispose {
                    // Unregister the checkbox when it leaves composition
                    groupManager.removeCheckbox(groupId, uniqueCheckboxId)
                }
            }
            
            // Current checked state from the group manager
            val itemChecked = groupManager.isChecked(groupId, uniqueCheckboxId)

            // Only render if content is available
            item.content?.let { contentComposable ->
                AndesListRowSlotCheckBox(
                    checked = itemChecked,
                    onCheckedChange = { checked ->
                        try {
                            // Update the checkbox state in the group manager
                            groupManager.setChecked(
                                groupId = groupId,
                                checkboxId = uniqueCheckboxId,
                                selected = checked
                            )
                            
                            // Notify callbacks
                            item.onClick?.invoke()
                            // Here onClick fires before onChange; the row's click handler below
                            // calls them in the opposite order.
                            item.onChange?.invoke()
                            
                            // Trigger selection changed callback after state update
                            config.onSelectionChanged(groupManager)
                        } catch (_: Exception) {
                            // Ignore change errors
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        try {
                            // Invert the state read during composition
                            groupManager.setChecked(
                                groupId = groupId,
                                checkboxId = uniqueCheckboxId,
                                selected = !itemChecked
                            )
                            // Callbacks run after the manager update, so handlers that read the
                            // manager see the new state.
                            item.onChange?.invoke()
                            item.onClick?.invoke()
                            // Receives the manager itself rather than a list of values, so the
                            // callback reads the whole group's state from it.
                            config.onSelectionChanged(groupManager)
                        } catch (_: Exception) {
                            // Ignore click errors
                        }
                    },
                    paddingHorizontal = item.paddingHorizontal,
                    paddingVertical = item.paddingVertical,
                    indication = item.indication,
                    interactionSource = interactionSource,
                    enabled = item.enabled,
                    divider = item.divider,
                    content = contentComposable
                )
            }
        }
    }
}
