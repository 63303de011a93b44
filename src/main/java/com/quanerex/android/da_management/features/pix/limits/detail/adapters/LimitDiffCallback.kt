/*
 * Lets DiffUtil match LimitDto rows by id and rebind a row only when LimitDto's equals reports a
 * change.
 */
package com.quanerex.android.da_management.features.pix.limits.detail.adapters

import androidx.recyclerview.widget.DiffUtil
import com.quanerex.android.da_management.features.pix.limits.detail.models.LimitDto

/**
 * [ListAdapter] [DiffUtil] to compare objects of type [LimitDto]
 */
object LimitDiffCallback : DiffUtil.ItemCallback<LimitDto>() {
    override fun areItemsTheSame(oldItem: LimitDto, newItem: LimitDto): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: LimitDto, newItem: LimitDto): Boolean {
        return oldItem == newItem
    }
}
