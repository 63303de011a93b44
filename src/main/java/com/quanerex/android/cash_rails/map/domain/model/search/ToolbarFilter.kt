/*
 * Groups toolbar filter data: a list of tags, an optional filter button and required filter
 * assets.
 */
package com.quanerex.android.cash_rails.map.domain.model.search

import com.quanerex.android.cash_rails.map.domain.model.initconfig.ButtonDomain2

internal data class ToolbarFilter(
    val tags: List<Tag2>,
    val filterButton: ButtonDomain2?,
    val filterAssets: FilterAssetsDomain
) {
    /**
     * Prints under the name ToolbarFilterDomain, listing all three fields.
     */
    override fun toString(): String {
        return "ToolbarFilterDomain(tags=$tags, filterButton=$filterButton, filterAssets=$filterAssets)"
    }
}
