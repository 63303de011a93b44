/*
 * Tells DiffUtil how filter cells changed: a cell is the same item when its tag matches, and its
 * content is unchanged only when title, selection, tag, icon and value all match.
 */
package com.quanerex.android.instore_ui_components.core.filtermodal.items

import androidx.recyclerview.widget.DiffUtil
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterCellModel

internal class ModalItemDiffCallback : DiffUtil.ItemCallback<FilterCellModel>() {

    override fun areContentsTheSame(oldItem: FilterCellModel, newItem: FilterCellModel): Boolean {
        return oldItem.title() == newItem.title() &&
                oldItem.selected() == newItem.selected() &&
                oldItem.tag() == newItem.tag() &&
                oldItem.cellIcon() == newItem.cellIcon() &&
                oldItem.value() == newItem.value()

    }

    override fun areItemsTheSame(oldItem: FilterCellModel, newItem: FilterCellModel): Boolean {
        // So a selection change counts as a content change, not a new item.
        return oldItem.tag() == newItem.tag()
    }
}
