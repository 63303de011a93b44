/*
 * Binds one switch section of the filter modal. It sets the title, wraps each filter of the
 * section in a ModalFilter and hands that list to a SwitchItemAdapter, with this holder as its
 * action listener. Before the list is shown, it records each filter's starting on/off state.
 */
package com.quanerex.android.instore_ui_components.core.filtermodal.items.switch_

import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.instore_ui_components.core.databinding.SwitchSectionBinding
import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.FilterSection
import com.quanerex.android.instore_ui_components.core.filtermodal.dto.ModalFilter
import com.quanerex.android.instore_ui_components.core.filtermodal.items.ModalItemViewHolder
import com.quanerex.android.instore_ui_components.core.filtermodal.items.switch_.list.SwitchItemAdapter
import com.quanerex.android.instore_ui_components.core.filtermodal.listener.FilterModalActionListener

internal class SwitchFilterViewHolder(val binding: SwitchSectionBinding) : ModalItemViewHolder(binding.root), FilterModalActionListener {

    val listAdapter = FilterModalSwitchItem()
    val layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
    override fun bind(model: FilterSection) {
        // The listener comes from the base holder and is copied over on each bind, so it must be
        // set before bind runs.
        listAdapter.listener = listener
        binding.title.text = model.title()
        listAdapter.modalFilterList = model.filters().map { ModalFilter(it) }
        binding.recyclerView.adapter = SwitchItemAdapter(itemView.context, listAdapter.modalFilterList, this)
        // Keyed by each cell's tag, with "true" or "false" as text. Filters with equal tags
        // overwrite each other, and the last one wins.
        listAdapter.modalFilterList.forEach { filter ->
            listAdapter.switchStates[filter.getFilterCellModel().tag()] = filter.isSelected().toString()
        }
        binding.recyclerView.layoutManager = layoutManager
    }
}
