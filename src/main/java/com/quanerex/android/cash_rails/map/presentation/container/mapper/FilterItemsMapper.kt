/*
 * Turns filter options into FilterOptionAttrs and runs each title and optional description through
 * LabelMapper.
 */
package com.quanerex.android.cash_rails.map.presentation.container.mapper

import com.quanerex.android.cash_rails.commons.presentation.mapper.LabelMapper
import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper
import com.quanerex.android.cash_rails.map.domain.model.dynamicconfig.FilterOptionDomain
import com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.model.FilterOptionAttrs
import com.quanerex.android.cash_rails.ui_component.button.model.ButtonAttrsMapper

class FilterItemsMapper(
    private val buttonAttrsMapper: ButtonAttrsMapper,
    private val labelAttrsMapper: LabelMapper,
    private val trackAttrsMapper: TrackAttrsMapper,
) {
    /**
     * Keeps the input order and returns a mutable ArrayList sized to the input up front, so
     * filling it needs no resizing. An empty list gives an empty ArrayList.
     */
    fun toFilterItems(list: List<FilterOptionDomain>): ArrayList<FilterOptionAttrs> =
        list.mapTo(ArrayList(list.size)) {
                // Arguments are positional and must follow the constructor order of
                // FilterOptionAttrs. A null description stays null instead of being mapped.
                FilterOptionAttrs(
                    it.icon,
                    labelAttrsMapper.toLabelAttrs(it.title),
                    it.description?.let { description -> labelAttrsMapper.toLabelAttrs(description) },
                    it.key,
                    it.defaultChecked,
                    it.isInFilterBar
                )
            }
}
