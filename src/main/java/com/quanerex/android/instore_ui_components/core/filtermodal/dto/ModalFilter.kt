/*
 * Wraps a filter cell model with a changeable selection flag read from the model at creation;
 * equality and hash come only from the model, so the flag never changes them.
 */
package com.quanerex.android.instore_ui_components.core.filtermodal.dto

import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterCellModel

class ModalFilter(val filterCellModel: FilterCellModel) {

    var isSelected = filterCellModel.selected()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModalFilter) return false

        if (filterCellModel != other.filterCellModel) return false

        return true
    }

    override fun hashCode(): Int {
        return filterCellModel.hashCode()
    }

    override fun toString(): String = "ModalFilter(filterCellModel=$filterCellModel)"
}
