/*
 * Shows a filter section's title as a header row in the filter modal, by writing the title of each
 * bound FilterSection into the binding's title view.
 */
package com.quanerex.android.instore_ui_components.core.filtermodal.items.header

import com.quanerex.android.instore_ui_components.core.databinding.FilterModalHeaderViewHolderBinding
import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.FilterSection
import com.quanerex.android.instore_ui_components.core.filtermodal.items.ModalItemViewHolder

internal class FilterHeaderViewHolder(private val binding: FilterModalHeaderViewHolderBinding) :
    ModalItemViewHolder(binding.root) {

    override fun bind(model: FilterSection) {
        binding.titleView.text = model.title()
    }
}
