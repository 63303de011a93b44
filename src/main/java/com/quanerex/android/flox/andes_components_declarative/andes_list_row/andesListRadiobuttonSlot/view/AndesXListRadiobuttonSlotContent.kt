package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobuttonSlot.view

import android.util.Log
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.listrow.AndesListRowSlotRadioButton
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobuttonSlot.provider.AndesXListRadiobuttonSlotContentProvider
import com.quanerex.android.flox.andes_components_declarative.commons.radiobutton.RadioButtonLocals

/**
 * Composable principal que renderiza un grupo de AndesListRowSlotRadioButton.
 * Consume todo el ancho disponible (fillMaxWidth) como cualquier otro slot row.
 * El valor seleccionado se sincroniza automaticamente al cargar y al cambiar de seleccion.
 *
 * @param modifier Modificador para personalizar el layout del grupo de radiobuttons
 * @param provider Provider que proporciona los datos y callbacks para la configuración del grupo de radiobuttons
 *
 */
@Composable
fun AndesXListRadiobuttonSlotContent(
    modifier: Modifier,
    provider: AndesXListRadiobuttonSlotContentProvider
) {
    // The config is rebuilt on every recomposition. Only the keys of the effect below decide when
    // selection is synced again.
    val config = provider.provide()
    val groupManager = RadioButtonLocals.groupManagerLocal.current
    val items = config.items

    // Initialize data and sync selection after load/reload.
    LaunchedEffect(items, config.selectedValue, config.groupId) {
        // This block reruns whenever items, selectedValue or groupId change, and onInitialize runs
        // again each time.
        try {
            config.onInitialize()

            // Sync selected item with saved value.
            val selectedValue = config.selectedValue
            if (!selectedValue.isNullOrBlank()) {
                // A saved value matching no item is only logged. The group's current selection
                // stays as it was.
                val selectedItem = items.any { itemData -> itemData.value == selectedValue }
                if (selectedItem) {
                    // The radio id must match the one built for each row: groupId "pay" with value
                    // "card" gives "pay_card".
                    val radioId = "${config.groupId}_$selectedValue"

                    groupManager.selectRadioButton(config.groupId, radioId)
                } else {
                    Log.w("AndesXListRadiobuttonSlot", "Selected value '$selectedValue' not found in items")
                }
            } else {
                // When value is null/blank, explicitly clear selection for this group.
                groupManager.selectedIdByGroup[config.groupId] = null
            }
        } catch (exception: Exception) {
            // Failures are logged and swallowed, so the rows still render.
            Log.e("AndesXListRadiobuttonSlot", "Failed to initialize form validation or sync selection", exception)
        }
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        // State remembered in this loop is keyed by position, so reordering items moves each
        // interaction source to a different value.
        items.forEach { item ->
            val interactionSource = remember { MutableInteractionSource() }

            // Two items with the same value get the same id and share one registration and checked
            // state.
            val id = "${config.groupId}_${item.value}"
            // This only seeds the registration. The drawn state is read from groupManager.
            val isSelected = config.selectedValue == item.value

            // When a key changes, Compose disposes the old registration before adding the new one.
            DisposableEffect(config.groupId, id, item.value) {
                val radioId = id
                groupManager.addRadioButton(
                    groupId = config.groupId,
                    radioButtonId = radioId,
                    value = item.value,
                    isSelected = isSelected,
                    onChange = { config.onSelectionChanged(groupManager) }
                )
                GroupSelectionDisposer(groupManager, config, radioId)
            }

            // Obtener el estado seleccionado del radiobutton actualizado
            val isRadioSelected = groupManager.isRadioSelected(config.groupId, id)

            // Items without content stay registered in the group but draw no row.
            item.content?.let {
                AndesListRowSlotRadioButton(
                    checked = isRadioSelected,
                    radioButtonOnClick = {
                        groupManager.selectRadioButton(config.groupId, id)
                        item.onClickRadio?.invoke()
                    },
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        groupManager.selectRadioButton(config.groupId, id)
                        item.onClickRow?.invoke()
                    },
                    paddingHorizontal = item.paddingHorizontal,
                    paddingVertical = item.paddingVertical,
                    interactionSource = interactionSource,
                    indication = item.indication,
                    enabled = item.enabled,
                    divider = item.divider,
                    content = it
                )
            }
        }
    }
}
