/*
 * Holds the chosen rendering mode and the per-row settings that AndesXListContent draws.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesList.view

import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesList.utils.AndesXListType

data class AndesXListConfig(
    val type: AndesXListType,
    val items: List<AndesXListItemConfig>
)
