/*
 * Serializable content of a filter pill that pairs a modal header and footer with its sub-filters,
 * all read through FilterPillContent.
 */
package com.quanerex.android.discovery.dtos.filterlist

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.FilterPillContent
import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.SubFilterModel

@Model
class Content(
    override val header: SubFilterHeader,
    override val footer: SubFilterFooter,
    subFilters: List<Subfilter>
) : FilterPillContent {
    /**
     * The List<Subfilter> is widened to the interface's element type, and the same list object is
     * kept.
     */
    override val subFilters: List<SubFilterModel> = subFilters
}
