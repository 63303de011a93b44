/*
 * Builds grid row holders for the modal by inflating the grid layout and binding it. The view gets
 * parent only for its layout params and is not attached (false), because RecyclerView adds holder
 * views itself.
 */
package com.quanerex.android.instore_ui_components.core.filtermodal.items.grid

import android.view.LayoutInflater
import android.view.ViewGroup
import com.quanerex.android.instore_ui_components.core.R
import com.quanerex.android.instore_ui_components.core.databinding.InstoreUiComponentsCoreModalGridViewHolderLayoutBinding
import com.quanerex.android.instore_ui_components.core.filtermodal.items.FilterModalItemFactory
import com.quanerex.android.instore_ui_components.core.filtermodal.items.ModalItemViewHolder

internal class GridViewHolderFactory : FilterModalItemFactory {
    override fun createViewHolder(parent: ViewGroup): ModalItemViewHolder {
        return GridViewHolder(
                InstoreUiComponentsCoreModalGridViewHolderLayoutBinding.bind(
                        LayoutInflater.from(parent.context).inflate(R.layout.instore_ui_components_core_modal_grid_view_holder_layout, parent, false)
                )
        )
    }
}
