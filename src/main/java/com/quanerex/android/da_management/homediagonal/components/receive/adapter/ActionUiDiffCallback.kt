/*
 * Uses full equality for both checks. Any changed field makes DiffUtil treat the item as removed
 * and re-inserted, not updated in place.
 */
package com.quanerex.android.da_management.homediagonal.components.receive.adapter

import androidx.recyclerview.widget.DiffUtil
import com.quanerex.android.da_management.homediagonal.domain.model.ActionUi

internal object ActionUiDiffCallback : DiffUtil.ItemCallback<ActionUi>() {
    override fun areItemsTheSame(oldItem: ActionUi, newItem: ActionUi): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: ActionUi, newItem: ActionUi): Boolean =
        oldItem == newItem
}
