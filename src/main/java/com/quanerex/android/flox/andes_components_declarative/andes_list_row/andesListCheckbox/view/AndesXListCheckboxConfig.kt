/*
 * Groups a checkbox list's rows, group id and preselected values with callbacks for change,
 * selection updates and initialization.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListCheckbox.view

import com.quanerex.android.flox.andes_components_declarative.commons.checkbox.CheckboxGroupStore

data class AndesXListCheckboxConfig(
    val items: List<AndesXListCheckboxItemConfig>,
    val groupId: String,
    val selectedValues: List<String>,
    val onChange: () -> Unit,
    val onSelectionChanged: (CheckboxGroupStore) -> Unit,
    val onInitialize: () -> Unit
)
