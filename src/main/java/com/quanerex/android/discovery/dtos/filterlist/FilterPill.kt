/*
 * Adapts a FilterPillResponse to FilterPillModel. Each accessor reads the wrapped response at call
 * time, and type() turns the response's raw string into a FilterPillType.
 */
package com.quanerex.android.discovery.dtos.filterlist

import com.quanerex.android.instore_ui_components.core.filtercomponent.FilterPillType
import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.FilterPillContent
import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.FilterPillModel
import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.FilterPillStyle
import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.SubFilterModel

class FilterPill(private val filterPillResponse: FilterPillResponse) : FilterPillModel {

    /**
     * Wire values recognised in FilterPillResponse.type; any other string maps to UNIQUE.
     */
    private val clear = "CLEAR"
    private val multiple = "MULTIPLE"
    private val all = "ALL"

    /**
     * Matching is exact and case-sensitive. "MULTIPLE" gives MULTIPLE, while "multiple" or an
     * unknown value keeps UNIQUE, so the result is never null.
     */
    override fun type(): FilterPillType? {
        var type = FilterPillType.UNIQUE
        when (filterPillResponse.type) {
            clear -> type = FilterPillType.CLEAR
            multiple -> type = FilterPillType.MULTIPLE
            all -> type = FilterPillType.ALL
        }
        return type
    }

    /**
     * Content is returned as the FilterPillContent it implements.
     */
    override fun content(): FilterPillContent? {
        return filterPillResponse.content
    }

    override fun filterPillStyle(): FilterPillStyle? {
        return filterPillResponse.style
    }

    override fun selected(): Boolean {
        return filterPillResponse.selected
    }

    /**
     * Subfilter is handed out as its SubFilterModel interface.
     */
    override fun subFilter(): SubFilterModel? {
        return filterPillResponse.subFilter
    }

    override fun tag(): String? {
        return filterPillResponse.tag
    }

    override fun title(): String? {
        return filterPillResponse.title
    }

    override fun value(): String? {
        return filterPillResponse.value
    }
}
