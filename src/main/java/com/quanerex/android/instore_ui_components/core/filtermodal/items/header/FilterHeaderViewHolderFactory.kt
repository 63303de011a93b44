/*
 * Builds the view holder for the filter modal's header row by inflating its layout into the given
 * parent, binding it, and wrapping the binding in a FilterHeaderViewHolder returned as a
 * ModalItemViewHolder.
 */
package com.quanerex.android.instore_ui_components.core.filtermodal.items.header

import android.view.LayoutInflater
import android.view.ViewGroup
import com.quanerex.android.instore_ui_components.core.R
import com.quanerex.android.instore_ui_components.core.databinding.FilterModalHeaderViewHolderBinding
import com.quanerex.android.instore_ui_components.core.filtermodal.items.FilterModalItemFactory
import com.quanerex.android.instore_ui_components.core.filtermodal.items.ModalItemViewHolder

internal class FilterHeaderViewHolderFactory : FilterModalItemFactory {

    override fun createViewHolder(parent: ViewGroup): ModalItemViewHolder {
        // Inflating with attachToRoot false uses the parent only for context and layout params and
        // leaves adding the view to the caller.
        val binding = FilterModalHeaderViewHolderBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.instore_ui_components_core_filter_modal_header_view_holder_layout, parent, false)
        )
        return FilterHeaderViewHolder(binding)
    }
}
