/*
 * Tells ListAdapter's diffing that two entries are the same item when their runtime classes and
 * ids both match, and that the item is unchanged when its content is equal.
 */
package com.quanerex.android.da_management.homediagonal.commons.adapter

import androidx.recyclerview.widget.DiffUtil
import com.quanerex.android.da_management.homediagonal.domain.model.HomeItemModel

class DiffCallback : DiffUtil.ItemCallback<HomeItemModel>() {

    override fun areItemsTheSame(oldItem: HomeItemModel, newItem: HomeItemModel): Boolean =
        oldItem::class.java == newItem::class.java && oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: HomeItemModel, newItem: HomeItemModel): Boolean =
        oldItem.content == newItem.content
}
