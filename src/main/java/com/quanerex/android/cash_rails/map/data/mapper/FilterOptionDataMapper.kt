/*
 * Turns filter options from the remote model into domain options, marking all items of one call
 * with the same filter bar flag.
 */
package com.quanerex.android.cash_rails.map.data.mapper

import com.quanerex.android.cash_rails.commons.data.mapper.ButtonMapper
import com.quanerex.android.cash_rails.commons.data.mapper.ComponentMapper
import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper
import com.quanerex.android.cash_rails.map.data.remote.model.dynamicconfig.FilterOptionApiModel
import com.quanerex.android.cash_rails.map.domain.model.dynamicconfig.FilterOptionDomain

internal class FilterOptionDataMapper(
    private val buttonDataMapper: ButtonMapper,
    private val labelDataMapper: ComponentMapper,
    private val trackMapper: TrackMapper
) {

    /**
     * A missing icon or key becomes an empty string and a missing description stays null. A null
     * title or defaultChecked makes requireNotNull throw IllegalArgumentException, which aborts
     * the whole list instead of skipping that entry.
     */
    fun mapFilterOptions(
        filterOption: List<FilterOptionApiModel>,
        isInFilterBar: Boolean
    ): List<FilterOptionDomain> = filterOption.map {
        FilterOptionDomain(
            icon = it.icon ?: "",
            title = requireNotNull(it.title?.let(labelDataMapper::mapComponent)),
            description = it.description?.let(labelDataMapper::mapComponent),
            key = it.key ?: "",
            defaultChecked = requireNotNull(it.defaultChecked),
            isInFilterBar = isInFilterBar
        )
    }
}
