/*
 * Holds the resolved list type and the per-row configs that AndesXListSlotContent renders in
 * order.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListSlot.view

import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesList.utils.AndesXListType

data class AndesXListSlotConfig(
    val type: AndesXListType,
    val items: List<AndesXListSlotItemConfig>
)
