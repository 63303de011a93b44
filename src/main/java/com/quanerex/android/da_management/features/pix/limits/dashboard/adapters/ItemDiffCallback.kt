/*
 * Tells ListAdapter how to diff ItemDto lists: rows match by id, and a matched row is rebound only
 * when ItemDto's equals reports a change.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.adapters

import androidx.recyclerview.widget.DiffUtil
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.ItemDto

object ItemDiffCallback : DiffUtil.ItemCallback<ItemDto>() {

    override fun areItemsTheSame(
        oldItem: ItemDto,
        newItem: ItemDto
    ) = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: ItemDto,
        newItem: ItemDto
    ) = oldItem == newItem
}
