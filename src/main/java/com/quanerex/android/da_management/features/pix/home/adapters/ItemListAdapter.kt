/*
 * Shows ItemDto entries as list rows with an optional title, icon and chevron. Each row is held by
 * a ViewActionViewHolder that carries the viewAction callback. Rows match by title and are rebound
 * when other fields differ. Binding reveals each part only when its value is present and sets a
 * click listener on the row container.
 */
package com.quanerex.android.da_management.features.pix.home.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.core.view.isVisible
import com.quanerex.android.da_management.LayoutIds
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.commons.ui.viewholders.ActionClickListener
import com.quanerex.android.da_management.commons.utils.url
import com.quanerex.android.da_management.databinding.PixHomeListItemBinding
import com.quanerex.android.da_management.features.pix.home.dto.ItemDto
import com.quanerex.android.da_management.features.pix.home.viewholder.ViewActionViewHolder

class ItemListAdapter(private val viewAction: (ViewAction) -> Unit) : ListAdapter<ItemDto, ViewActionViewHolder>(
    object : DiffUtil.ItemCallback<ItemDto>() {
        /**
         * Comparing titles only means two untitled items, null on both sides, count as the same
         * row.
         */
        override fun areItemsTheSame(oldItem: ItemDto, newItem: ItemDto): Boolean = oldItem.title == newItem.title

        override fun areContentsTheSame(oldItem: ItemDto, newItem: ItemDto): Boolean = oldItem == newItem
    },
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewActionViewHolder {
        val parentContext = parent.context
        val layout = LayoutInflater.from(parentContext)
            .inflate(LayoutIds.da_management_pix_home_list_item, parent, false)
        val binding = PixHomeListItemBinding.bind(layout)
        val viewHolder = ViewActionViewHolder(binding, viewAction)

        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewActionViewHolder, position: Int) {
        val item = getItem(position)

        // A null item at this position binds nothing, leaving the holder's views as they were.
        item?.let {
            with(holder.binding) {
                val title = item.title
                if (title != null) {
                    this.title.isVisible = true
                    this.title.text = title
                }

                val icon = item.icon
                if (icon != null) {
                    this.icon.isVisible = true
                    this.icon.url(icon)
                }

                val chevronIcon = item.chevronIcon
                if (chevronIcon != null) {
                    chevron.isVisible = true
                    chevron.url(chevronIcon)
                }

                // A new listener is built on each bind with the holder and the item bound now,
                // replacing any listener set by an earlier bind.
                container.setOnClickListener(ActionClickListener(holder, item, 16))
            }
        }
    }
}
