package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListCheckboxSlot.view

import com.quanerex.android.flox.andes_components_declarative.commons.checkbox.CheckboxGroupStore

/**
 * Configuration for the list of checkboxes behavior.
 * 
 * @property items List of checkbox item configurations
 * @property groupId Identifier for coordinating the group of checkboxes
 * @property selectedValues List of initially selected values
 * @property onChange Callback executed when the group state changes
 * @property onSelectionChanged Callback executed when the selection changes
 * @property onInitialize Callback executed when the group is initialized
 * 
 * @see AndesXListCheckboxSlotItemConfig
 */
data class AndesXListCheckboxSlotConfig(
    val items: List<AndesXListCheckboxSlotItemConfig>,
    val groupId: String,
    val selectedValues: List<String>,
    val onChange: () -> Unit,
    val onSelectionChanged: (CheckboxGroupStore) -> Unit,
    val onInitialize: () -> Unit
)
