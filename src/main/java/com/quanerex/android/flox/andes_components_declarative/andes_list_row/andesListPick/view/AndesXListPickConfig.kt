/*
 * Holds what the pick list needs to render: its rows, the group id, the preselected values, single
 * or multiple mode, and the callbacks the content invokes.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListPick.view

import com.quanerex.android.flox.andes_components_declarative.commons.pick.PickManager

internal data class AndesXListPickConfig(
    val items: List<AndesXListPickItemConfig>,
    val groupId: String,
    val selectedValues: List<String>,
    val multiple: Boolean,
    val onChange: () -> Unit,
    val onSelectionChanged: (PickManager) -> Unit,
    val onInitialize: () -> Unit,
)
