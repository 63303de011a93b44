/*
 * Builds selection rows for the filter modal: the selection layout is inflated against the parent,
 * bound with SelectionLayoutBinding, and wrapped in a new FilterSelectionViewHolder, which fills
 * it and reports selections during bind.
 */
package com.quanerex.android.instore_ui_components.core.filtermodal.items.selection

import android.view.ViewGroup
import com.google.firebase.perf.config.u
import com.quanerex.android.instore_ui_components.core.R
import com.quanerex.android.instore_ui_components.core.databinding.SelectionLayoutBinding
import com.quanerex.android.instore_ui_components.core.filtermodal.items.FilterModalItemFactory
import com.quanerex.android.instore_ui_components.core.filtermodal.items.ModalItemViewHolder

internal class FilterSelectionViewHolderFactory : FilterModalItemFactory {

    override fun createViewHolder(parent: ViewGroup): ModalItemViewHolder {
        val binding = SelectionLayoutBinding.bind(
            u.c(parent, "parent").inflate(R.layout.instore_ui_components_core_modal_selection_layout, parent, false)
        )
        // Each holder gets its own FilterSelectionState.
        return FilterSelectionViewHolder(binding)
    }
}
