package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobuttonSlot.view

import com.quanerex.android.flox.andes_components_declarative.commons.radiobutton.RadioButtonGroupManager

/**
 * Configuracion generica para integrar AndesListRowSlotRadioButton con Flox.
 */
data class AndesXListRadiobuttonSlotConfig(
    val items: List<AndesXListRadiobuttonSlotItemConfig>,
    val groupId: String,
    val selectedValue: String?,
    val onChange: () -> Unit,
    val onSelectionChanged: (RadioButtonGroupManager) -> Unit,
    val onInitialize: () -> Unit // Callback de inicialización
)
