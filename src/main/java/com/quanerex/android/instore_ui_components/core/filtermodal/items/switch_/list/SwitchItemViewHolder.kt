/*
 * Keeps a row's binding together with a FilterModalSwitchList helper, whose listener the adapter
 * sets on each bind.
 */
package com.quanerex.android.instore_ui_components.core.filtermodal.items.switch_.list

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.instore_ui_components.core.databinding.FilterModalSwitchItemBinding

internal class SwitchItemViewHolder(val binding: FilterModalSwitchItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val itemHelper = FilterModalSwitchList()
}
