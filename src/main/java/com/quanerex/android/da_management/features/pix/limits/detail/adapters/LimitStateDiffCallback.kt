/*
 * Lets DiffUtil match LimitState rows by id and rebind a row only when LimitState's equals reports
 * a change.
 */
package com.quanerex.android.da_management.features.pix.limits.detail.adapters

import androidx.recyclerview.widget.DiffUtil
import com.quanerex.android.da_management.features.pix.limits.detail.models.LimitState

/**
 * [ListAdapter] [DiffUtil] to compare objects of type [LimitState]
 */
object LimitStateDiffCallback : DiffUtil.ItemCallback<LimitState>() {
    override fun areItemsTheSame(oldItem: LimitState, newItem: LimitState): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: LimitState, newItem: LimitState): Boolean {
        return oldItem == newItem
    }
}
