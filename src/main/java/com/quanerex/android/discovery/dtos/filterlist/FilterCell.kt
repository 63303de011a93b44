/*
 * Serializable filter cell whose constructor values come back unchanged from the FilterCellModel
 * accessors. Tracking, modal and type are fixed, whatever data the cell holds.
 */
package com.quanerex.android.discovery.dtos.filterlist

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterCellModel
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterCellStyle
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterTracking
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterType
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterViewMoreModal

@Model
class FilterCell(
    private val mainImage: String,
    private val style: FilterCellDiscoveryStyle,
    private val selected: Boolean,
    private val tag: String,
    private val title: String,
    private val value: String
) : FilterCellModel {
    /**
     * Always null, so no cell carries tracking data.
     */
    override val filterTracking: FilterTracking?
        get() = null

    /**
     * No view-more modal is attached to any cell.
     */
    override val modal: FilterViewMoreModal?
        get() = null

    /**
     * Every cell reports the default type, whatever its tag or value.
     */
    override val type: FilterType
        get() = FilterType.DEFAULT

    override fun cellIcon(): String? {
        return mainImage
    }

    /**
     * The stored FilterCellDiscoveryStyle is returned as the component's FilterCellStyle.
     */
    override fun filterStyle(): FilterCellStyle? {
        return style
    }

    /**
     * The constructor flag, fixed for the object's lifetime.
     */
    override fun selected(): Boolean {
        return selected
    }

    override fun setSelectedStatus(selectedStatus: Boolean) {
    }

    override fun tag(): String? {
        return tag
    }

    override fun title(): String? {
        return title
    }

    override fun value(): String? {
        return value
    }
}
