/*
 * Serializable sub-filter group with its filter cells, titles, type string and button title. The
 * SubFilterModel accessors return each of these unchanged.
 */
package com.quanerex.android.discovery.dtos.filterlist

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterCellModel
import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.SubFilterModel

@Model
class Subfilter(
    private val filters: List<FilterCell>,
    private val title: String,
    private val subTitle: String?,
    private val type: String,
    private val buttonTitle: String?
) : SubFilterModel {

    override fun buttonTitle(): String? {
        return buttonTitle
    }

    /**
     * The List<FilterCell> is widened to FilterCellModel elements without copying.
     */
    override fun filters(): List<FilterCellModel>? {
        return filters
    }

    /**
     * This model has no footer field of its own, so it delegates to the interface's default
     * footer.
     */
    override fun footer(): com.quanerex.android.instore_ui_components.core.filtermodal.items.selection.dto.SubFilterFooter? {
        return super.footer()
    }

    override fun subTitle(): String? {
        return subTitle
    }

    override fun title(): String? {
        return title
    }

    override fun type(): String? {
        return type
    }
}
