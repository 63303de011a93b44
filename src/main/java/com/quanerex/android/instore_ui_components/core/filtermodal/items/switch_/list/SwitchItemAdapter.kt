/*
 * Shows each ModalFilter of a switch section as a row with an optional icon, a label, an optional
 * text colour and a switch. Rows are read from the list passed to the constructor, not from the
 * ListAdapter's own list. Row clicks and switch changes are handed to listener objects that are
 * built from the holder, with the filter also given for the switch.
 */
package com.quanerex.android.instore_ui_components.core.filtermodal.items.switch_.list

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_common.I4
import com.quanerex.android.cardsengagement.flows.prepaid.setup.detail.CheckedChangeListener
import com.quanerex.android.instore.reviews.error.ActionClickListener
import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds
import com.quanerex.android.instore_ui_components.core.databinding.FilterModalSwitchItemBinding
import com.quanerex.android.instore_ui_components.core.extension.loadImageFromOdr
import com.quanerex.android.instore_ui_components.core.filtermodal.dto.ModalFilter
import com.quanerex.android.instore_ui_components.core.filtermodal.items.ModalItemDiffCallback
import com.quanerex.android.instore_ui_components.core.filtermodal.listener.FilterModalActionListener

internal class SwitchItemAdapter(
    val context: Context,
    val filters: List<ModalFilter>,
    val listener: FilterModalActionListener
) : ListAdapter<ModalFilter, RecyclerView.ViewHolder>(ModalItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FilterModalSwitchItemBinding.bind(
            LayoutInflater.from(context)
                .inflate(InstoreLayoutIds.instore_ui_components_core_filter_modal_switch_item, parent, false)
        )
        return SwitchItemViewHolder(binding)
    }

    /**
     * The count comes from the constructor list, so rows track that list and not anything given to
     * submitList.
     */
    override fun getItemCount(): Int {
        return filters.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, so the cast holds.
        val viewHolder = holder as SwitchItemViewHolder
        val filterItem = filters[position]
        viewHolder.itemHelper.listener = listener

        // The icon is loaded only when the icon string is non-null and non-empty.
        if (!filterItem.getFilterCellModel().cellIcon().isNullOrEmpty()) {
            viewHolder.binding.switchItemImage.loadImageFromOdr(filterItem.getFilterCellModel().cellIcon()!!)
        }
        // A null title throws here, so each switch filter needs a title.
        viewHolder.binding.switchItemLabel.text = filterItem.getFilterCellModel().title()!!
        // Color.parseColor runs only when the I4.d check on this value passes.
        val textColor = filterItem.getFilterCellModel().filterStyle().textColor()

        if (I4.d(textColor)) {
            viewHolder.binding.switchItemLabel.setTextColor(Color.parseColor(textColor))
        }

        val itemSelected = filterItem.isSelected()
        // The switch is toggled only when its state differs from the filter's selection, so a row
        // already in the right state is left alone.
        if (viewHolder.binding.itemSwitch.isSelected != itemSelected) viewHolder.binding.itemSwitch.toggle()
        viewHolder.binding.container.setOnClickListener(ActionClickListener(viewHolder, 11))
        // This listener is attached after the toggle above, so that toggle is not reported through
        // it.
        viewHolder.binding.itemSwitch.setOnCheckedChangeListener(CheckedChangeListener(viewHolder, filterItem, 2))
    }
}
