package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobutton.view

import com.quanerex.android.flox.andes_components_declarative.commons.radiobutton.RadioButtonGroupManager

/**
 * selectedValue is nullable, so a group can be configured with no value selected.
 */
data class AndesXListRadiobuttonConfig(
    val items: List<AndesXListRadiobuttonItemConfig>,
    val groupId: String,
    val selectedValue: String?,
    val onChange: () -> Unit,
    val onSelectionChanged: (RadioButtonGroupManager) -> Unit,
    val onInitialize: () -> Unit,
)
