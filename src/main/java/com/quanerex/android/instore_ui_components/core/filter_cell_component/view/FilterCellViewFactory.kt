/*
 * Inflates the default filter cell layout without attaching it to the parent, and returns it as a
 * FilterCellView. The cast throws ClassCastException if the layout root is not that type.
 */
package com.quanerex.android.instore_ui_components.core.filter_cell_component.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds
import com.quanerex.android.instore_ui_components.core.filter_cell_component.view.item.FilterCellView

internal class FilterCellViewFactory {

    companion object {
        fun createFilterCellView(parent: ViewGroup): FilterCellView {
            return LayoutInflater.from(parent.context)
                .inflate(InstoreLayoutIds.instore_ui_components_core_filter_cell_view, parent, false) as FilterCellView
        }
    }
}
