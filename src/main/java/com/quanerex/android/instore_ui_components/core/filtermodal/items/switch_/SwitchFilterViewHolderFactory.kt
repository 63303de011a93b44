/*
 * Builds the switch-section view holder by inflating its layout into a binding for the given
 * parent.
 */
package com.quanerex.android.instore_ui_components.core.filtermodal.items.switch_

import android.view.LayoutInflater
import android.view.ViewGroup
import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds
import com.quanerex.android.instore_ui_components.core.databinding.SwitchSectionBinding
import com.quanerex.android.instore_ui_components.core.filtermodal.items.FilterModalItemFactory
import com.quanerex.android.instore_ui_components.core.filtermodal.items.ModalItemViewHolder

internal class SwitchFilterViewHolderFactory : FilterModalItemFactory {
    override fun createViewHolder(parent: ViewGroup): ModalItemViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself. The parent is
        // passed only so that layout params resolve.
        val binding = SwitchSectionBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(InstoreLayoutIds.instore_ui_components_core_modal_switch_view_holder_layout, parent, false)
        )

        return SwitchFilterViewHolder(binding)
    }
}
