/*
 * Draws one radio-button group as a vertical list of rows, with the chosen row tracked in a group
 * manager read from a composition local. The provider's config supplies the items, the group id,
 * the selected value and the callbacks. A launched effect copies the selected value into the
 * manager, and each row also registers itself through a disposable effect. Rows then read their
 * checked state back from the manager. A click updates the manager first and then reports the
 * item's value through the config.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobutton.view

import android.util.Log
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.listrow.AndesListRowRadioButton
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobutton.provider.FloxAndesXListRadiobuttonContentProvider
import com.quanerex.android.flox.andes_components_declarative.commons.radiobutton.RadioButtonLocals

@Composable
fun AndesXListRadiobuttonContent(
    modifier: Modifier,
    provider: FloxAndesXListRadiobuttonContentProvider
) {
    val config = provider.provide()
    val groupManager = RadioButtonLocals.groupManagerLocal.current

    // Runs again whenever the items, the selected value or the group id change; any exception is
    // logged and not rethrown.
    LaunchedEffect(config.items, config.selectedValue, config.groupId) {
        try {
            config.onInitialize()
            val selectedValue = config.selectedValue
            if (!selectedValue.isNullOrBlank()) {
                val itemExists = config.items.any { it.value == selectedValue }
                if (itemExists) {
                    // Ids join group and value with an underscore, so group "pay" and value "card"
                    // give "pay_card"; this is the same format as itemId below, so both lookups
                    // match.
                    val selectedId = "${config.groupId}_$selectedValue"
                    groupManager.selectRadioButton(config.groupId, selectedId)
                } else {
                    Log.w("AndesXListRadiobutton", "Selected value '$selectedValue' not found in items")
                }
            } else {
                // A null or blank selected value clears the group's entry in the manager.
                groupManager.selectedIdByGroup[config.groupId] = null
            }
        } catch (e: Exception) {
            Log.e("AndesXListRadiobutton", "Failed to initialize form validation or sync selection", e)
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        config.items.forEach { item ->
            val interactionSource = remember { MutableInteractionSource() }
            val itemId = "${config.groupId}_${item.value}"
            val isSelected = config.selectedValue == item.value

            // Keyed on group, id and value, so the row registers again when any of these change;
            // isSelected is taken from that composition. The returned disposable runs when the row
            // leaves composition or the keys change.
            DisposableEffect(config.groupId, itemId, item.value) {
                if (isSelected) {
                    groupManager.selectRadioButton(config.groupId, itemId)
                }
                RadiobuttonSelectionDisposable(groupManager, config, itemId)
            }

            // The checked state comes from the manager, not from config.selectedValue, so the row
            // follows the manager's state.
            val selected = groupManager.isRadioSelected(config.groupId, itemId)
            val title = item.title
            // Rows without a title are not drawn, although their effect above has already run.
            if (title != null) {
                val itemModifier = Modifier

                val onSelected = remember(groupManager, config, itemId, item) {
                    {
                        groupManager.selectRadioButton(config.groupId, itemId)
                        config.onSelectionChangeWithBrickLambda(item.value)
                    }
                }
                // Does the same as a click, then calls the item's own onClick when it is set.
                val onLongClicked: () -> Unit = remember(groupManager, config, itemId, item) {
                    {
                        groupManager.selectRadioButton(config.groupId, itemId)
                        config.onSelectionChangeWithBrickLambda(item.value)
                        item.onClick?.invoke()
                    }
                }

                AndesListRowRadioButton(
                    checked = selected,
                    onClick = onSelected,
                    modifier = itemModifier,
                    onLongClick = onLongClicked,
                    indication = item.indication,
                    enabled = item.enabled,
                    divider = item.divider,
                    size = item.size,
                    padding = item.paddingHorizontal,
                    leadingContent = item.icon,
                    thumbnail = item.thumbnail,
                    subtitle = item.description,
                    interactionSource = interactionSource,
                    trailingContent = item.rightTopContent,
                    captionContent = item.rightBottomContent,
                    extraContent = item.bottomContent,
                    title = title
                )
            }
        }
    }
}
