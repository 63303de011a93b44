/*
 * Bundles what the pick-slot list renders: its items, the pick group id, the preselected values,
 * single or multiple choice, and the callbacks.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListPickSlot.view

import com.quanerex.android.flox.andes_components_declarative.commons.pick.PickManager

data class AndesXListPickSlotConfig(
    val items: List<AndesXListPickSlotItemConfig>,
    val groupId: String,
    val selectedValues: List<String>,
    val multiple: Boolean,
    val onChange: () -> Unit,
    val onSelectionChanged: (PickManager) -> Unit,
    val onInitialize: () -> Unit
)
