/*
 * Holds one limit action row: its binding, the callback that receives the chosen LimitAction, and
 * an enabled flag that starts as true.
 */
package com.quanerex.android.da_management.features.pix.limits.detail.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.da_management.databinding.LimitsActionItemBinding
import com.quanerex.android.da_management.features.pix.limits.helpers.LimitAction

internal class LimitActionViewHolder(
    val binding: LimitsActionItemBinding,
    val dashboardAction: (LimitAction) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    var enabled: Boolean = true
}
