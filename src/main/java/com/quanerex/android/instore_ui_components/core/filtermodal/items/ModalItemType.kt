/*
 * Lists the kinds of rows in the filter modal, each tied to a factory that builds its view holder,
 * so a row's type alone decides how its holder is created.
 */
package com.quanerex.android.instore_ui_components.core.filtermodal.items

import android.view.ViewGroup
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore_ui_components.core.filtermodal.items.grid.GridViewHolderFactory
import com.quanerex.android.instore_ui_components.core.filtermodal.items.header.FilterHeaderViewHolderFactory
import com.quanerex.android.instore_ui_components.core.filtermodal.items.selection.FilterSelectionViewHolderFactory
import com.quanerex.android.instore_ui_components.core.filtermodal.items.switch_.SwitchFilterViewHolderFactory

@Model
enum class ModalItemType(
        private val viewHolderProvider: FilterModalItemFactory
) {

    HEADER(FilterHeaderViewHolderFactory()),

    SELECTION(FilterSelectionViewHolderFactory()),

    SWITCH(SwitchFilterViewHolderFactory()),

    GRID(GridViewHolderFactory());

    companion object

    /**
     * Delegates to this constant's factory; GRID, for example, inflates a new grid holder.
     */
    fun getViewHolder(parent: ViewGroup) = viewHolderProvider.createViewHolder(parent)

}
